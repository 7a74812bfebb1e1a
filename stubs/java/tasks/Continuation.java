// Stand-in for the tasks library's Continuation.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task);
}
