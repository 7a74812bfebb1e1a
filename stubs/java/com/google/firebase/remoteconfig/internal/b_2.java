// Stand-in for remote config's fetch handler: reads the values from a properties resource shipped with the app.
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

public class b_2 {
    public final Context context;
    public final int resourceId;
    public final ConfigCacheClient fetchedCache;

    public b_2(Context context, int resourceId, ConfigCacheClient fetchedCache) {
        this.context = context.getApplicationContext();
        this.resourceId = resourceId;
        this.fetchedCache = fetchedCache;
    }

    @SuppressWarnings("unchecked")
    public Task<a_2> fetch() {
        JSONObject configs = new JSONObject();
        try (InputStream in = this.context.getResources().openRawResource(this.resourceId)) {
            Properties properties = new Properties();
            properties.load(in);
            for (String key : properties.stringPropertyNames()) {
                configs.put(key, properties.getProperty(key).trim());
            }
        } catch (IOException | JSONException e) {
            TaskCompletionSource<a_2> failed = new TaskCompletionSource<>();
            failed.setException(e);
            return failed.getTask();
        }
        ConfigFetchResponse response = new ConfigFetchResponse(configs, new JSONArray());
        return (Task<a_2>) (Task) this.fetchedCache.put(response).onSuccessTask(new CallbackHandler(0, new a_2(response)));
    }

    public static class a_2 {
        public final ConfigFetchResponse fetchedConfigs;

        public a_2(ConfigFetchResponse fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
