package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: remote settings, purchase state, first run and the ad counter.
 */
public class AppSettings {
    public static SharedPreferences prefs;
    public static AppSettings instance;

    public static AppSettings getInstance(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    // User actions since the last full-screen ad; InterstitialAds reads it.
    public static void resetAdCounter(int value) {
        prefs.edit().putInt("adCounter", value).apply();
    }
}
