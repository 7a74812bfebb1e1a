// Stand-in for the tasks library's SuccessContinuation.
package tasks;

public interface SuccessContinuation<T, R> {
    Task<R> onSuccess(T result);
}
