// Stand-in for remote config's ConfigFetchHandler: reads the values from a properties resource shipped with the app.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.listeners.CallbackHandler;
import cache.ConfigCacheClient;
import cache.ConfigFetchResponse;
import tasks.Task;
import tasks.TaskCompletionSource;

public class ConfigFetchHandler {
    public final Context context;
    public final int resourceId;
    public final ConfigCacheClient fetchedCache;

    public ConfigFetchHandler(Context context, int resourceId, ConfigCacheClient fetchedCache) {
        this.context = context.getApplicationContext();
        this.resourceId = resourceId;
        this.fetchedCache = fetchedCache;
    }

    /**
     * Firebase skips the backend call while the cached fetch is younger than the minimum fetch
     * interval, but this stub reads the resource and overwrites the fetched cache on every call.
     */
    @SuppressWarnings("unchecked")
    public Task<FetchResponse> fetch() {
        JSONObject configs = new JSONObject();
        try (InputStream in = this.context.getResources().openRawResource(this.resourceId)) {
            Properties properties = new Properties();
            properties.load(in);
            for (String key : properties.stringPropertyNames()) {
                configs.put(key, properties.getProperty(key).trim());
            }
        } catch (IOException | JSONException e) {
            TaskCompletionSource<FetchResponse> failed = new TaskCompletionSource<>();
            failed.setException(e);
            return failed.getTask();
        }
        ConfigFetchResponse response = new ConfigFetchResponse(configs, new JSONArray());
        return (Task<FetchResponse>) (Task) this.fetchedCache.put(response).onSuccessTask(new CallbackHandler(0, new FetchResponse(response)));
    }

    public static class FetchResponse {
        public final ConfigFetchResponse fetchedConfigs;

        public FetchResponse(ConfigFetchResponse fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
