// Stand-in for the tasks library's Tasks helpers.
package tasks;

public final class TaskUtils {
    public static <T> Task<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
