// Stand-in for the ad SDK's IVideoLifecycleCallbacks binder interface (no methods are called).
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
