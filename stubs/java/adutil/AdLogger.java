package adutil;

import android.util.Log;

// Stand-in for the ad SDK's logger.
public final class AdLogger {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
