/*
 * Ad loader builder that keeps only the ad listener: setListener stores it in a public field, and
 * createAdLoader hands this builder to a new NoOpAdLoader, which can read that field. Every other
 * setter accepts its listener or options and discards it, so native, reward, publisher, paid-event
 * and other callbacks are not kept by this builder.
 */
package ads.client;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.zr;
import com.google.android.gms.internal.ads.zv;

import options.PublisherOptions;
import options.RewardOptions;

public final class NoOpCallbacks extends AdLoaderBuilderStub {

    /**
     * Last value given to setListener; null until it is first called, and each call replaces the
     * previous one.
     */
    public AdListener listener;

    @Override
    public final AdLoader createAdLoader() {
        // Each call creates a new loader, and all of them share this builder and so the same
        // listener field.
        return new NoOpAdLoader(this);
    }

    @Override
    public final void setListener(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void setNativeAdListener(es nativeListener, NativeAdSpec spec) {

    }

    @Override
    public final void addNativeAdListener(String name, bs customListener, zr clickListener) {

    }

    @Override
    public final void setRewardListener(RewardOptions rewardOptions) {

    }

    @Override
    public final void setAdMetadataListener(hs metadataListener) {

    }

    @Override
    public final void setPublisherListener(PublisherOptions publisherOptions) {

    }

    @Override
    public final void setOnPaidEventListener(sv paidListener) {

    }

    @Override
    public final void setOnCustomRenderedAdListener(zv renderedListener) {

    }

    @Override
    public final void setAppEventListener(rq appEventListener) {

    }

    @Override
    public final void setAdClickListener(vr clickListener) {

    }

    @Override
    public final void setAdCloseListener(AdCloseListener closeListener) {

    }

    @Override
    public final void onVideoEnd(xr videoListener) {

    }
}
