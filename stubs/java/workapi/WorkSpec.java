// Stand-in for WorkManager's WorkSpec (id and state).
package workapi;

public final class WorkSpec {
    public enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    /**
     * Keeps only id and state, unlike WorkManager's much fuller WorkSpec.
     */
    public final String id;
    public final State state;

    public WorkSpec(String id, State state) {
        this.id = id;
        this.state = state;
    }

    public boolean isFinished() {
        return this.state == State.SUCCEEDED || this.state == State.FAILED || this.state == State.CANCELLED;
    }
}
