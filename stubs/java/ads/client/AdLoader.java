// Stand-in for the ad SDK's IAdLoader binder interface.
package ads.client;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel request);
}
