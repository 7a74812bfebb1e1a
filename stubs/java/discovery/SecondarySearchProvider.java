// Stands in for the TV-discovery library's second provider: probes for screen-sharing devices.
package discovery;

import android.content.Context;

public class SecondarySearchProvider extends SearchProvider {
    public SecondarySearchProvider(Context context, SearchManager.ProviderCallback callback) {
        super(context, callback, "urn:dial-multiscreen-org:service:dial:1");
    }
}
