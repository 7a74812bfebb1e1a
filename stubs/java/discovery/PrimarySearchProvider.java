// Stands in for the TV-discovery library's first provider: probes for remote-control receivers.
package discovery;

import android.content.Context;

public class PrimarySearchProvider extends SearchProvider {
    public PrimarySearchProvider(Context context, SearchManager.ProviderCallback callback) {
        super(context, callback, "urn:samsung.com:device:RemoteControlReceiver:1");
    }
}
