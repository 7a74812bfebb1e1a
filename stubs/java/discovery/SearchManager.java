// Stands in for the TV-discovery library: runs the providers' probes and hands found TVs to the app.
package discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;

public class SearchManager {
    public static SearchManager instance;

    public SearchListener listener;
    public SearchLostListener lostListener;
    public final ArrayList<SearchProvider> providers = new ArrayList<>();
    public final ProviderCallback providerCallback = new ProviderCallback();
    public final Context context;
    public final ArrayList<SearchResult> results = new ArrayList<>();
    public int pendingCount;
    public int providerCount;
    public StandbyTvDiscovery standbyDiscovery;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SearchManager(Context context) {
        this.context = context;
    }

    // Stops every running probe, so the next start searches again.
    public void reset() {
        for (SearchProvider provider : this.providers) {
            provider.stop();
        }
        if (this.standbyDiscovery != null) {
            this.standbyDiscovery.stop();
        }
    }

    SearchResult find(String host) {
        for (SearchResult result : this.results) {
            if (result.address.getHost().equals(host)) {
                return result;
            }
        }
        return null;
    }

    public interface SearchListener {
        void onSuccess(SearchResult searchResult);
    }

    public interface SearchLostListener {
        void onLost(SearchResult searchResult);
    }

    // Providers report here from their threads; the app hears of each TV once, on the main thread.
    public final class ProviderCallback {
        void onFound(final SearchResult result) {
            SearchManager.this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (find(result.address.getHost()) == null) {
                        SearchManager.this.results.add(result);
                        if (SearchManager.this.listener != null) {
                            SearchManager.this.listener.onSuccess(result);
                        }
                    }
                }
            });
        }

        // Listed TVs that did not answer again are reported lost.
        void onAnswered(final Set<String> hosts) {
            SearchManager.this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (SearchResult result : new ArrayList<>(SearchManager.this.results)) {
                        if (!hosts.contains(result.address.getHost())) {
                            SearchManager.this.results.remove(result);
                            if (SearchManager.this.lostListener != null) {
                                SearchManager.this.lostListener.onLost(result);
                            }
                        }
                    }
                }
            });
        }
    }
}
