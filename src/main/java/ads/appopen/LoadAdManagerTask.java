/*
 * Runnable that performs one app open ad load for a ManagerLoadRequest, taking the same steps as
 * the inline path in AppOpenAdLoader. All inputs sit in final fields set by the single
 * constructor. RemoteException and IllegalStateException do not escape run: the first is logged,
 * and the second goes to o10.a(context).e under the label AppOpenAdManager.load.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.beldenix.universal.tv.remote.control.sams.ads.AppOpenManager;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.o10;
import com.google.android.gms.internal.ads.px;

import admanager.ManagerLoadRequest;

import ads.client.AdClientRegistry;
import ads.client.AdManager;
import ads.client.AdManagerCreator;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestData;
import ads.client.AdSizeSpec;
import ads.client.OrientationSpec;

import adutil.AdLogger;

public final class LoadAdManagerTask implements Runnable {
	public final Context context;
	public final String adUnitId;
	public final ManagerLoadRequest request;
	/**
	 * Always 1, since the only constructor sets it and the field is final, so the check against 3
	 * in run always applies orientation 1.
	 */
	public final int adType;
	public final AppOpenAdLoader.AppOpenLoadCallback callback;

	@Override
	public final void run() {
		try {
			AdRequestData requestData = request.requestData;
			try {
				long currentTimeMillis = System.currentTimeMillis();
				// A fresh px is created for each run, and the manager is built with
				// AdSizeSpec.create() and the second create argument false.
				AdManager adManager = new AdManagerCreator(AdClientRegistry.instance.managerFactory, context, AdSizeSpec.create(), adUnitId, new px()).create(context, false);
				// If creation returns null, nothing is loaded and callback is never called.
				if (adManager != null) {
					if (this.adType != 3) {
						adManager.setOrientation(new OrientationSpec(adType));
					}
					// The time was read before manager creation, so the stamp predates it.
					requestData.loadTimeMillis = currentTimeMillis;
					adManager.setLoadListener(new ej(callback, adUnitId));
					adManager.loadAd(AdRequestBuilder.buildAdRequest(context, requestData));
				}
			} catch (RemoteException e) {
				AdLogger.warn("#007 Could not call remote method.", e);
			}
		} catch (IllegalStateException exception) {
			o10.a(context).e("AppOpenAdManager.load", exception);
		}
	}

	/**
	 * The listener is stored in the AppOpenLoadCallback field, so
	 * AppOpenManager.AppOpenLoadListener must be a subtype of AppOpenAdLoader.AppOpenLoadCallback.
	 */
	public LoadAdManagerTask(final Context context, final String adUnitId, final ManagerLoadRequest request, final AppOpenManager.AppOpenLoadListener loadListener) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		this.adType = 1;
		this.callback = loadListener;
	}
}
