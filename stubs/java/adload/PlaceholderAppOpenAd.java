// Stand-in for the ad SDK's loaded app-open ad: a full-screen placeholder dialog, closed by a tap
// or back; it reports shown, dismissed, or failed to show.
package adload;

import android.app.Activity;
import android.app.Dialog;

import com.beldenix.universal.tv.remote.control.sams.ads.AdShowCallback;
import com.google.android.gms.ads.AdError;

import adcore.ResponseDetails;
import ads.appopen.AppOpenAdLoader;
import adsdk.InterstitialAd;

public final class PlaceholderAppOpenAd extends AppOpenAdLoader {
    public final ResponseDetails details;
    public AdShowCallback listener;
    public Dialog dialog;

    public PlaceholderAppOpenAd(ResponseDetails details) {
        this.details = details;
    }

    @Override
    public ResponseDetails getAdInfo() {
        return this.details;
    }

    @Override
    public void setAdListener(AdShowCallback adShowCallback) {
        this.listener = adShowCallback;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing() || this.dialog != null) {
            if (this.listener != null) {
                this.listener.onAdFailedToShowFullScreenContent(new AdError(1, this.dialog != null ? "The ad was already shown." : "No activity to show the ad over."));
            }
            return;
        }
        this.dialog = InterstitialAd.placeholder(activity, 0xFF3949AB);
        this.dialog.setOnShowListener(d -> {
            if (this.listener != null) {
                this.listener.onAdShowedFullScreenContent();
            }
        });
        this.dialog.setOnDismissListener(d -> {
            if (this.listener != null) {
                this.listener.onAdDismissedFullScreenContent();
            }
        });
        this.dialog.show();
    }
}
