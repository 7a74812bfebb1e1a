// Stands in for the TV-discovery library's standby check: probes again, lists late TVs, reports silent ones lost.
package discovery;

import android.content.Context;

public class StandbyTvDiscovery extends SearchProvider {
    public static StandbyTvDiscovery instance;

    public StandbyTvDiscovery(Context context, SearchManager.ProviderCallback callback) {
        super(context, callback, "urn:samsung.com:device:RemoteControlReceiver:1");
    }
}
