// Stand-in for the ad SDK's task.
package tasks;

public class PendingTask {
    public Object result;

    public Object getResult() {
        return this.result;
    }
}
