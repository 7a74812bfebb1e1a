/*
 * Keeps at most one loaded interstitial in a process-wide singleton and decides at each screen
 * change whether to show it. show checks the held ad and the stored preferences. When it shows, it
 * clears the held ad, raises the per-run count and starts a new load from the show callback.
 * Otherwise it adds one to the stored action counter, tries a load and reports false at once. load
 * skips the request while an ad is held and just runs the listener.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import adsdk.InterstitialAd;
import settings.AppSettings;

/**
 * Shows the interstitial between screens when the remote settings and the ad counter allow it.
 */
public class InterstitialAds {
    public static InterstitialAds instance;
    public InterstitialAd ad;
    // Ads shown since the app started; "setFirebaseAdCounter" is the limit.
    public int shownCount = 0;

    public interface AdCallback {
        void onResult(boolean z);
    }

    public interface ContentListener {
        void showContent();
    }

    public static InterstitialAds getInstance() {
        if (instance == null) {
            instance = new InterstitialAds();
        }
        return instance;
    }

    public void load(Context context, ContentListener listener) {
        // With an ad already held no new request is made, but the listener still runs so a waiting
        // screen goes on.
        if (this.ad != null) {
            if (listener != null) {
                listener.showContent();
            }
            return;
        }
        // The application context is passed so the request does not keep the calling activity.
        InterstitialAd.load(context.getApplicationContext(), new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                InterstitialAds.this.ad = loaded;
                if (listener != null) {
                    listener.showContent();
                }
            }
        });
    }

    public void show(Activity activity, AdCallback callback) {
        AppSettings.getInstance(activity);
        // With setFirebaseAdCounter 3 and setFirbaseUserActionCounter 2, a stored adCounter of 2
        // lets an ad show while fewer than 3 have shown this run. With both limits at their
        // default 0, shownCount < 0 is false and no ad ever shows.
        int counter = AppSettings.prefs.getInt("adCounter", 0);
        // Ads on, not purchased, under the limit per run, and enough user actions since the last ad.
        if (this.ad != null && AppSettings.prefs.getBoolean("getIsShowAd", false)
                && !AppSettings.prefs.getBoolean("getAppPurchased", false)
                && this.shownCount < AppSettings.prefs.getInt("setFirebaseAdCounter", 0)
                && counter >= AppSettings.prefs.getInt("setFirbaseUserActionCounter", 0)) {
            InterstitialAd shown = this.ad;
            // Cleared before showing, so the same ad is never shown twice and the reload after it
            // is not skipped by load's held-ad check.
            this.ad = null;
            this.shownCount++;
            shown.show(activity, new Runnable() {
                @Override
                public void run() {
                    callback.onResult(true);
                    load(activity, null);
                }
            });
            return;
        }
        // Each skipped chance adds one to the stored counter; this method never lowers it when an
        // ad shows.
        AppSettings.resetAdCounter(counter + 1);
        load(activity, null);
        // The caller hears false right away, while the load started above may still be pending.
        callback.onResult(false);
    }
}
