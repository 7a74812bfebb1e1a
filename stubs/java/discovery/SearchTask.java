// Stands in for the TV-discovery library's task: runs one provider's probe and counts it done.
package discovery;

import android.util.Log;

public class SearchTask implements Runnable {
    final SearchManager manager;
    final SearchProvider provider;

    public SearchTask(SearchManager manager, SearchProvider provider) {
        this.manager = manager;
        this.provider = provider;
        provider.searching = true;
    }

    @Override
    public void run() {
        this.provider.search();
        synchronized (this.manager) {
            if (--this.manager.pendingCount == 0) {
                Log.d("Search", "All " + this.manager.providerCount + " providers done.");
            }
        }
    }
}
