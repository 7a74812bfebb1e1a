/*
 * Main-screen ad callback that opens the IR list once the interstitial finishes, resetting the ad
 * counter only when the ad was shown; navigation happens either way.
 */
package app.ui.listeners;

import android.content.Intent;

import com.beldenix.universal.tv.remote.control.sams.MainActivity;
import com.beldenix.universal.tv.remote.control.sams.ir.IRListActivity;

import ads.InterstitialAds;

import settings.AppSettings;

public final class IrListNavigator implements InterstitialAds.AdCallback {
    public final MainActivity activity;

    public IrListNavigator(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(boolean z) {
        MainActivity mainActivity = this.activity;
        if (z) {
            AppSettings.resetAdCounter(0);
        }
        mainActivity.startActivity(new Intent(mainActivity, IRListActivity.class));
    }
}
