/*
 * Binder interface exposing an adapter creator and the lite SDK version.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.sx;

public interface AdapterInfoProvider extends IInterface {
    sx getAdapterCreator();

    SdkVersion getLiteSdkVersion();
}
