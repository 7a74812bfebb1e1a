// Stand-in for the ad SDK's ad manager: answers a load on the main thread with a placeholder
// app-open ad, or with a load error while failLoads is set.
package ads.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.ej;

import adcore.ResponseDetails;
import adload.PlaceholderAppOpenAd;

public class AdManager {
    // Only tests set it.
    public static boolean failLoads = false;

    public final Context context;
    public final String adUnitId;
    public OrientationSpec orientation;
    public ej loadListener;

    public AdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setOrientation(OrientationSpec orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void setLoadListener(ej listener) throws RemoteException {
        this.loadListener = listener;
    }

    public void loadAd(final AdRequestParcel request) throws RemoteException {
        final ej listener = this.loadListener;
        final boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                listener.onAdLoaded(new PlaceholderAppOpenAd(new ResponseDetails(this.adUnitId, request)));
            }
        });
    }
}
