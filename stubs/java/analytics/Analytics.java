// Stand-in for the analytics SDK: events go to the log.
package analytics;

import android.content.Context;
import android.util.Log;

public final class Analytics {
    public static void logEvent(Context context, String event) {
        Log.i("Analytics", context.getPackageName() + ": " + event);
    }
}
