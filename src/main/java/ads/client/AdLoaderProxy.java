/*
 * Binder proxy for the ad loader interface named in the constructor: loadAd writes the request
 * into a parcel and passes it on under code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.vh;

public final class AdLoaderProxy extends th implements AdLoader {
    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel data = t();
        vh.c(data, request);
        k0(data, 1);
    }

    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }
}
