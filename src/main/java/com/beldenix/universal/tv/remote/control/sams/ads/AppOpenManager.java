/*
 * Runs app-open ads for the whole process. It tracks the most recently started activity through
 * activity callbacks and watches the process lifecycle, so every return to the foreground can show
 * an ad. loadAd requests at most one ad at a time, only when no fresh ad is held, and only until
 * the request counter reaches a limit stored in preferences. The load callback stores the ad and
 * its load time. onMoveToForeground shows a black loading dialog and calls showAdIfAvailable one
 * second later. That call hands the ad an AdShowCallback, which clears the shared fields and
 * starts the next load.
 */
package com.beldenix.universal.tv.remote.control.sams.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.beldenix.universal.tv.remote.control.sams.AppClass;
import com.beldenix.universal.tv.remote.control.sams.R;
import com.beldenix.universal.tv.remote.control.sams.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qp;

import ads.appopen.AppOpenAdLoader;
import ads.appopen.LoadAdTask;

import adhelper.AdStatus;

import common.Checks;

import java.util.Date;
import java.util.Objects;

import ads.client.AdClientRegistry;
import ads.client.AdManager;
import ads.client.AdManagerCreator;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestData;
import ads.client.AdSizeSpec;
import ads.client.FlagStore;
import ads.client.OrientationSpec;

import adutil.AdExecutors;
import adutil.AdLogger;

import settings.AppSettings;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppSettings adConfig;
    /**
     * Wall-clock milliseconds of the last successful load, used only by isAdAvailable.
     */
    public long loadTime = 0;
    /**
     * The last started activity; it is not replaced while an ad is showing, so the activity behind
     * the ad stays the target.
     */
    public Activity currentActivity;
    /**
     * The loading dialog, or null when none is open; every close path sets it back to null so
     * showLoadingDialog can run again.
     */
    public Dialog dialog;
    public AppOpenAdLoader appOpenAd = null;
    /**
     * True from the start of a request until its callback, which blocks duplicate requests.
     */
    public boolean loadingAd = false;
    public boolean showingAd = false;
    /**
     * Incremented once per request started and compared with the stored limit (default 5); once
     * counter reaches the limit, loadAd issues no more requests.
     */
    public int requestCounter = 0;

    /**
     * Registers for both activity callbacks and process lifecycle events, so the manager must be
     * built with the application object.
     */
    public AppOpenManager(AppClass appClass) {
        this.adConfig = AppSettings.getInstance(appClass);
        appClass.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // A loaded ad counts as expired after four hours.
    public final boolean isAdAvailable() {
        // The window is 4 * 3600000 = 14,400,000 ms, which fits in an int; an ad loaded at time T
        // counts as available through T + 14,399,999 ms.
        return appOpenAd != null && (new Date().getTime() - loadTime) < (4 * 3600000);
    }

    public final void loadAd(Context context) {
        // Nothing happens while a request is in flight or a fresh ad is already held.
        if (!loadingAd && !isAdAvailable()) {
            // The stored flag setIsOpenAppShowAd gates every load and defaults to false.
            if (AppSettings.prefs.getBoolean("setIsOpenAppShowAd", false)) {
                int counter = requestCounter;
                AppSettings.getInstance(context);
                int limit = AppSettings.prefs.getInt("setFirebaseOpenAppAdCounter", 5);
                // With the default limit of 5, counter values 0 through 4 send a request; at 5 the
                // method logs "Req. counter ended." and stops.
                if (counter < limit) {
                    Log.d("AppOpenAdManager", "new Req. gone.");
                    // The flag and the counter change before the request, so a request that later
                    // fails still counts toward the limit.
                    loadingAd = true;
                    requestCounter++;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = new AdRequest(builder);
                    String adUnitId = context.getResources().getString(R.string.app_open_id);
                    // On success the ad and its time are stored; on failure only loadingAd is
                    // cleared, so a later call can retry.
                    AppOpenAdLoader.AppOpenLoadCallback callback = new AppOpenAdLoader.AppOpenLoadCallback() {
                        @Override
                        public void onAdLoaded(Object obj) {
                            AppOpenAdLoader loadedAd = (AppOpenAdLoader) obj;
                            appOpenAd = loadedAd;
                            loadingAd = false;
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "ad loaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            loadingAd = false;
                            Log.d("AppOpenAdManager", "ad failed: " + loadAdError.message);
                        }
                    };
                    // requireNonNull throws a NullPointerException with this message if the
                    // resource string is null.
                    Objects.requireNonNull(adUnitId, "adUnitId cannot be null.");
                    Checks.checkMainThread("#008 Must be called on the main UI thread.");
                    eo.a(context);
                    // The load takes one of two routes: a LoadAdTask run on AdExecutors.executor,
                    // or a manager built and driven directly on the calling thread.
                    if (qp.d.d() && FlagStore.instance.values.get(eo.ia)) {
                        AdExecutors.executor.execute(new LoadAdTask(context, adUnitId, request, callback));
                    } else {
                        AdRequestData internalRequest = request.requestData;
                        px adapterCreator = new px();
                        try {
                            long currentTimeMillis = System.currentTimeMillis();
                            AdSizeSpec adSize = AdSizeSpec.create();
                            AdManager adManager = new AdManagerCreator(AdClientRegistry.instance.managerFactory, context, adSize, adUnitId, adapterCreator).create(context, false);
                            if (adManager != null) {
                                adManager.setOrientation(new OrientationSpec(1));
                                // The request is stamped with the time taken before the manager
                                // was created.
                                internalRequest.loadTimeMillis = currentTimeMillis;
                                adManager.setLoadListener(new ej(callback, adUnitId));
                                adManager.loadAd(AdRequestBuilder.buildAdRequest(context, internalRequest));
                            }
                        } catch (RemoteException e) {
                            AdLogger.warn("#007 Could not call remote method.", e);
                        }
                    }
                    // The return skips the counter-ended log, which is reached only when the limit
                    // blocked the request.
                    return;
                }
                Log.d("AppOpenAdManager", "Req. counter ended.");
            }
        }
    }

    public final void showAdIfAvailable(final Activity activity) {
        // Nothing is shown when the purchase flag is set, AdStatus.state is nonzero, or the target
        // is the splash screen.
        if (AppSettings.prefs.getBoolean("getAppPurchased", false) || AdStatus.state != 0 || (activity instanceof SplashActivity)) {
            return;
        }
        if (AppSettings.prefs.getBoolean("setIsOpenAppShowAd", false)) {
            // Only closes the loading dialog; it is passed to AdShowCallback and also called
            // directly when no ad is ready.
            DismissCallback dismissCallback = new DismissCallback() {
                @Override
                public void onDismiss() {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            if (showingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (AppSettings.prefs.getBoolean("getAppPurchased", false) || AdStatus.state == 1) {
            } else {
                // When no ad is ready, the dialog closes and a load starts, still subject to
                // loadAd's guards.
                if (!isAdAvailable()) {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    dismissCallback.onDismiss();
                    loadAd(activity);
                    return;
                }
                Log.d("AppOpenAdManager", "Will show ad.");
                // The listener is attached before the show, and showingAd is set so that repeated
                // calls only log and onActivityStarted keeps currentActivity unchanged.
                appOpenAd.setAdListener(new AdShowCallback(this, dismissCallback, activity));
                showingAd = true;
                appOpenAd.showAd(activity);
            }
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after all of them
     * had stopped, so this runs once per return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (AppSettings.prefs.getBoolean("getAppPurchased", false) || AdStatus.state != 0 || (currentActivity instanceof SplashActivity)) {
            return;
        }
        if (AppSettings.prefs.getBoolean("setIsOpenAppShowAd", false)) {
            try {
                // The dialog appears only when an ad is ready and none is open already.
                if (isAdAvailable() && dialog == null) {
                    showLoadingDialog(currentActivity);
                }
                // The no-argument Handler posts to the current thread's looper; the show runs 1000
                // ms later while the dialog covers the screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            showAdIfAvailable(currentActivity);
                            // Runs after the show attempt returns normally, whether or not an ad
                            // was shown.
                            AppSettings.resetAdCounter(0);
                        } catch (Exception failure) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog = null;
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            showAdIfAvailable(currentActivity);
                        }
                    }
                }, 1000);
            } catch (Exception failure) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                showAdIfAvailable(currentActivity);
            }
        }
    }

    /**
     * Builds a full-screen black dialog with a zoom-animated icon and assigns it to the shared
     * dialog field before showing it.
     */
    public final void showLoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        } catch (Exception ignored) {
        }
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_open_ad);
        try {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception ignored) {
        }
        ImageView icon = dialog.findViewById(R.id.ic_);
        Animation zoomIn = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        icon.startAnimation(zoomIn);
        // Back presses and outside touches cannot close it, so only the code paths that null the
        // field end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Called when an ad show ends or fails, and directly when no ad is ready.
     */
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Receives the result of an app-open load made for a manager request (LoadAdManagerTask).
     */
    public static abstract class AppOpenLoadListener extends AppOpenAdLoader.AppOpenLoadCallback {
    }
}
