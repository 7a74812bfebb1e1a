/*
 * Runnable that AppOpenAdLoader.loadAppOpenAd queues on AdExecutors.executor when its flag check
 * passes, so the load runs off the main thread with a LoadRequest and a bx0 callback. run repeats
 * the inline steps: create the manager, set orientation, stamp the load time, attach an ej
 * listener, call loadAd. Unlike the inline path, it catches IllegalStateException and passes it to
 * o10.a(context).e as AppOpenAd.load.
 */
package ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bx0;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.o10;
import com.google.android.gms.internal.ads.px;

import adcore.LoadRequest;

import ads.client.AdClientRegistry;
import ads.client.AdManager;
import ads.client.AdManagerCreator;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestData;
import ads.client.AdSizeSpec;
import ads.client.OrientationSpec;

import adutil.AdLogger;

public final class LoadAdTask implements Runnable {
	public final Context context;
	public final String adUnitId;
	public final LoadRequest request;
	/**
	 * Fixed at 1 by the only constructor, so run never takes the skip-orientation case for 3.
	 */
	public final int adType;
	public final bx0 callback;

	@Override
	public final void run() {
		try {
			AdRequestData requestData = request.requestData;
			px adapterFactory = new px();
			try {
				long currentTimeMillis = System.currentTimeMillis();
				AdManager adManager = new AdManagerCreator(AdClientRegistry.instance.managerFactory, context, AdSizeSpec.create(), adUnitId, adapterFactory).create(context, false);
				// A null manager means no load and no callback.
				if (adManager != null) {
					if (adType != 3) {
						adManager.setOrientation(new OrientationSpec(adType));
					}
					requestData.loadTimeMillis = currentTimeMillis;
					adManager.setLoadListener(new ej(callback, adUnitId));
					adManager.loadAd(AdRequestBuilder.buildAdRequest(context, requestData));
				}
			} catch (RemoteException e) {
				AdLogger.warn("#007 Could not call remote method.", e);
			}
		} catch (IllegalStateException exception) {
			o10.a(context).e("AppOpenAd.load", exception);
		}
	}

	public LoadAdTask(final Context context, final String adUnitId, final LoadRequest request, final bx0 callback) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.request = request;
		adType = 1;
		this.callback = callback;
	}
}
