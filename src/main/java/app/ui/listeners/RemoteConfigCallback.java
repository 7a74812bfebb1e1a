/*
 * Copies six remote config values into shared preferences when the fetch-and-activate task
 * succeeds; on failure nothing is written, so earlier stored values remain.
 */
package app.ui.listeners;

import com.beldenix.universal.tv.remote.control.sams.SplashActivity;

import remoteconfig.RemoteConfigImpl;

import settings.AppSettings;

import tasks.OnCompleteListener;
import tasks.Task;

public final class RemoteConfigCallback implements OnCompleteListener<Boolean> {

    public final SplashActivity activity;
    public final RemoteConfigImpl configFetcher;

    public RemoteConfigCallback(SplashActivity splashActivity, RemoteConfigImpl remoteConfig) {
        this.activity = splashActivity;
        this.configFetcher = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            RemoteConfigImpl remoteConfig = this.configFetcher;
            // Long values are narrowed by an int cast, so a value outside int range wraps, e.g.
            // 4294967297 becomes 1.
            int i = (int) remoteConfig.getLong("numberOfIntersAds");
            // Stored keys differ from the remote keys, e.g. numberOfIntersAds is saved as
            // setFirebaseAdCounter; readers must use these stored spellings exactly, and each edit
            // is applied separately and asynchronously.
            AppSettings.prefs.edit().putInt("setFirebaseAdCounter", i).apply();
            boolean z = remoteConfig.getBoolean("isShowAds");
            AppSettings.prefs.edit().putBoolean("getIsShowAd", z).apply();
            boolean z2 = remoteConfig.getBoolean("setIsBannerAdShow");
            AppSettings.prefs.edit().putBoolean("setIsBannerAdShow", z2).apply();
            int i2 = (int) remoteConfig.getLong("setUserActionCounter");
            AppSettings.prefs.edit().putInt("setFirbaseUserActionCounter", i2).apply();
            int i3 = (int) remoteConfig.getLong("numberOfOpenAppAds");
            AppSettings.prefs.edit().putInt("setFirebaseOpenAppAdCounter", i3).apply();
            boolean z3 = remoteConfig.getBoolean("isOpenAppAdShow");
            AppSettings.prefs.edit().putBoolean("setIsOpenAppShowAd", z3).apply();
        }
    }
}
