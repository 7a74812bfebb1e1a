// Stand-in for the API client's queued API call.
package app.support;

public abstract class ApiTask {
    public final int type;

    public ApiTask(int type) {
        this.type = type;
    }
}
