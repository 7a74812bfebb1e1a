// Stand-in for the ad SDK's no-op loader: it loads nothing and tells the builder's listener the load ended.
package ads.client;

import android.os.IBinder;

public final class NoOpAdLoader implements AdLoader {
    public final NoOpCallbacks builder;

    public NoOpAdLoader(NoOpCallbacks builder) {
        this.builder = builder;
    }

    @Override
    public void loadAd(AdRequestParcel request) {
        AdListener listener = this.builder.listener;
        if (listener != null) {
            listener.onAdEvent();
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
