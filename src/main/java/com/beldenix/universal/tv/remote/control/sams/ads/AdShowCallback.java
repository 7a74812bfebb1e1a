/*
 * Handles the outcome of showing an app-open ad held by AppOpenManager. The failure and dismissal
 * paths do the same cleanup: they drop the manager's ad and showing flag, close its loading dialog
 * if one is open, notify the dismiss callback, and then ask the manager to load a fresh ad for the
 * same activity. A successful show is only logged.
 */
package com.beldenix.universal.tv.remote.control.sams.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenManager.DismissCallback callback;
    public final AppOpenManager manager;
    public final Activity activity;

    public AdShowCallback(AppOpenManager manager, AppOpenManager.DismissCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clearing the ad makes isAdAvailable false, so the loadAd call at the end can start a new
        // request instead of being skipped.
        manager.appOpenAd = null;
        manager.showingAd = false;
        // Errors from closing the dialog are caught so the callback and the reload still run.
        try {
            if (manager.dialog != null) {
                manager.dialog.dismiss();
                manager.dialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.d("AppOpenAdManager", "ad failed to show: " + adError.message);
        callback.onDismiss();
        manager.loadAd(activity);
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "ad showed on full screen.");
    }


    /**
     * This mirrors the failure path, so a watched ad and an ad that could not be shown leave the
     * manager in the same state.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.showingAd = false;

        try {
            if (manager.dialog != null) {
                manager.dialog.dismiss();
                manager.dialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.d("AppOpenAdManager", "ad dismissed.");
        callback.onDismiss();
        manager.loadAd(activity);
    }
}
