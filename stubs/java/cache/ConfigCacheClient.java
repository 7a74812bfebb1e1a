// Stand-in for remote config's config cache: an in-memory task over a stored copy.
package cache;

import tasks.Task;
import tasks.TaskUtils;

public class ConfigCacheClient {
    public Task<ConfigFetchResponse> cachedTask;
    public final Storage storage = new Storage();

    /**
     * Storage is set at once on the caller's thread and the returned task is already complete,
     * unlike remote config's cache, which writes to disk on an executor before its task completes.
     */
    public synchronized Task<ConfigFetchResponse> put(ConfigFetchResponse response) {
        this.storage.value = response;
        this.cachedTask = TaskUtils.completed(response);
        return this.cachedTask;
    }

    public synchronized ConfigFetchResponse get() {
        if (this.cachedTask == null) {
            this.cachedTask = TaskUtils.completed(this.storage.value);
        }
        return this.cachedTask.getResult();
    }

    public static class Storage {
        public volatile ConfigFetchResponse value;

        public void clear() {
            this.value = null;
        }
    }
}
