// Stand-in for the tasks library's TaskCompletionSource: completes the task it owns.
package tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return this.task;
    }

    public void setResult(T result) {
        this.task.finish(result, null);
    }

    public void setException(Exception e) {
        this.task.finish(null, e);
    }
}
