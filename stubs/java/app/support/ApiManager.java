// Stand-in for the API client's manager: its handler thread and its connections by key.
package app.support;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Handler handler;
    public final Map<ApiKey<?>, ApiConnection<?>> connections = new ConcurrentHashMap<>();

    public ApiManager() {
        HandlerThread thread = new HandlerThread("ApiManager");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
