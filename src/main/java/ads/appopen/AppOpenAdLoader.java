/*
 * Defines what a loaded app open ad must offer (show it on an Activity, return its
 * ResponseDetails, accept an AdShowCallback) and a deprecated static method that starts a load.
 * loadAppOpenAd checks its arguments on the main thread. It then either hands the whole load to a
 * LoadAdTask on AdExecutors.executor or runs the same steps inline: create an AdManager through
 * AdManagerCreator, set orientation, stamp the request data with the load time, attach an ej
 * wrapping the callback, and call loadAd. Results come back through that callback, not through a
 * return value.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.beldenix.universal.tv.remote.control.sams.ads.AdShowCallback;
import com.google.android.gms.internal.ads.bx0;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qp;

import adcore.LoadRequest;
import adcore.ResponseDetails;

import adload.LoadCallbackBase;

import common.Checks;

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

public abstract class AppOpenAdLoader {
    public abstract void showAd(Activity activity);

    public abstract ResponseDetails getAdInfo();

    public abstract void setAdListener(AdShowCallback adShowCallback);

    /**
     * The null checks run before the thread check, so a null context fails with
     * NullPointerException even off the main thread, and context is checked before adUnitId.
     * request is dereferenced without a check on both paths.
     */
    @Deprecated
    public static void loadAppOpenAd(Context context, String adUnitId, LoadRequest request, bx0 callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        } else if (adUnitId == null) {
            throw new NullPointerException("adUnitId cannot be null.");
        } else {
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            eo.a(context);
            // When qp.d.d() and the eo.ia flag are both true, the load moves to the executor and
            // this call returns at once; otherwise every step below runs on the calling main
            // thread.
            if (qp.d.d() && FlagStore.instance.values.get(eo.ia)) {
                AdExecutors.executor.execute(new LoadAdTask(context, adUnitId, request, callback));
                return;
            }
            AdRequestData requestData = request.requestData;
            px adapterFactory = new px();
            try {
                // The time is read before the AdManager is created, so the stamped loadTimeMillis
                // predates manager creation.
                long currentTimeMillis = System.currentTimeMillis();
                AdManager adManager = new AdManagerCreator(AdClientRegistry.instance.managerFactory, context, AdSizeSpec.create(), adUnitId, adapterFactory).create(context, false);
                // A null manager ends the call silently: no listener is set and the callback is
                // never invoked.
                if (adManager != null) {
                    // Orientation 1 is set unconditionally here, the same value LoadAdTask always
                    // applies.
                    adManager.setOrientation(new OrientationSpec(1));
                    requestData.loadTimeMillis = currentTimeMillis;
                    adManager.setLoadListener(new ej(callback, adUnitId));
                    // The listener is attached before loadAd, so the callback is in place before
                    // the load starts.
                    adManager.loadAd(AdRequestBuilder.buildAdRequest(context, requestData));
                }
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            }
        }
    }


    /**
     * Callback that receives the result of an app open ad load.
     */
    public static abstract class AppOpenLoadCallback extends LoadCallbackBase {
        /**
         * Every AppOpenLoadCallback passes the fixed value 1 to LoadCallbackBase.
         */
        public AppOpenLoadCallback() {
            super(1);
        }
    }
}
