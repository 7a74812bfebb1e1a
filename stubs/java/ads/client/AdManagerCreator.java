// Stand-in for the ad SDK's ad manager creator: asks the registry's factory for a manager.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.px;

public final class AdManagerCreator {
    public final AdClientRegistry.ManagerFactory factory;
    public final Context context;
    public final AdSizeSpec size;
    public final String adUnitId;
    public final px adapters;

    public AdManagerCreator(AdClientRegistry.ManagerFactory factory, Context context, AdSizeSpec size, String adUnitId, px adapters) {
        this.factory = factory;
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
        this.adapters = adapters;
    }

    public AdManager create(Context context, boolean remote) {
        return this.factory.create(context, this.size, this.adUnitId, this.adapters);
    }
}
