// Stand-in for the ad SDK's IAdLoaderBuilder: the setters a builder overrides.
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

public abstract class AdLoaderBuilderStub {
    public abstract AdLoader createAdLoader();

    public abstract void setListener(AdListener adListener);

    public abstract void setNativeAdListener(es nativeListener, NativeAdSpec spec);

    public abstract void addNativeAdListener(String name, bs customListener, zr clickListener);

    public abstract void setRewardListener(RewardOptions rewardOptions);

    public abstract void setAdMetadataListener(hs metadataListener);

    public abstract void setPublisherListener(PublisherOptions publisherOptions);

    public abstract void setOnPaidEventListener(sv paidListener);

    public abstract void setOnCustomRenderedAdListener(zv renderedListener);

    public abstract void setAppEventListener(rq appEventListener);

    public abstract void setAdClickListener(vr clickListener);

    public abstract void setAdCloseListener(AdCloseListener closeListener);

    public abstract void onVideoEnd(xr videoListener);
}
