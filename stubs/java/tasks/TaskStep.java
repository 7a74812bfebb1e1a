// Stand-in for the ad SDK's task continuation.
package tasks;

public interface TaskStep {
    Object unwrap(PendingTask task);
}
