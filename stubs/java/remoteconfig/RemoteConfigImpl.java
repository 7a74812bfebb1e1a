// Stand-in for the remote-config client: fetches from a properties resource shipped with the app (no network).
package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abt.AbtIntegration;
import app.ui.listeners.CallbackHandler;
import cache.ConfigCacheClient;
import cache.ConfigFetchResponse;
import rollouts.RolloutsHandler;
import tasks.Task;
import tasks.TaskUtils;

/**
 * Reads only the activated configs, while Firebase Remote Config falls back to set defaults before
 * giving 0.
 */
public class RemoteConfigImpl {
    public final ConfigCacheClient fetchedCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public final AbtIntegration abtIntegration = new AbtIntegration();
    public final RolloutsHandler rolloutsHandler = new RolloutsHandler();
    public final ConfigFetchHandler fetchHandler;

    public RemoteConfigImpl(Context context, int resourceId) {
        this.fetchHandler = new ConfigFetchHandler(context, resourceId, this.fetchedCache);
    }

    public Task<Boolean> fetchAndActivate() {
        return this.fetchHandler.fetch().onSuccessTask(response -> activate());
    }

    @SuppressWarnings("unchecked")
    public Task<Boolean> activate() {
        ConfigFetchResponse fetched = this.fetchedCache.get();
        if (fetched == null) {
            return TaskUtils.completed(false);
        }
        return (Task<Boolean>) (Task) this.activatedCache.put(fetched).continueWith(new CallbackHandler(0, this));
    }

    public long getLong(String key) {
        ConfigFetchResponse active = this.activatedCache.get();
        return active == null ? 0L : active.configs.optLong(key, 0L);
    }

    /**
     * optBoolean takes only true or "true", while Firebase also reads strings such as "1" or "yes"
     * as true.
     */
    public boolean getBoolean(String key) {
        ConfigFetchResponse active = this.activatedCache.get();
        return active != null && active.configs.optBoolean(key, false);
    }

    public static List<Map<String, String>> toExperiments(JSONArray array) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, object.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
