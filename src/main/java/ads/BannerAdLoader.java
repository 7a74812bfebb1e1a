package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import adhelper.AdStatus;
import adsdk.BannerView;
import settings.AppSettings;

public class BannerAdLoader {

    public final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(LinearLayout container) {
        AppSettings.getInstance(this.activity);
        // No banner when the remote setting is off, the app is purchased or ads are switched off.
        if (!AppSettings.prefs.getBoolean("setIsBannerAdShow", false)
                || AppSettings.prefs.getBoolean("getAppPurchased", false) || AdStatus.state != 0) {
            return;
        }
        container.addView(new BannerView(this.activity),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
