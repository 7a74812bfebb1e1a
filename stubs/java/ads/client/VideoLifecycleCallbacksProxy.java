// Stand-in for the ad SDK's IVideoLifecycleCallbacks proxy.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.th;

public final class VideoLifecycleCallbacksProxy extends th implements VideoLifecycleCallbacks {

    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
