/*
 * One class serves several callback roles, chosen by `kind` and an untyped `target` that each
 * method casts to the type its role needs. As an ad callback it opens the Wi‑Fi list from the
 * instructions screen. As a success continuation it returns the fetch response held in target. As
 * a continuation, kind 2 releases a latch, while any other kind treats the finished task as an
 * activation of fetched config and publishes the result. The caller must pair target with the role
 * used, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.beldenix.universal.tv.remote.control.sams.InstructionsActivity;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;

import abt.AbtException;
import abt.AbtIntegration;

import ads.InterstitialAds;

import cache.ConfigCacheClient;
import cache.ConfigFetchResponse;

import interop.RolloutsState;
import interop.Subscriber;

import remoteconfig.PublishException;
import remoteconfig.RemoteConfigImpl;

import rollouts.RolloutsHandler;

import runnables.RolloutsNotifier;

import settings.AppSettings;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskUtils;

public final class CallbackHandler implements InterstitialAds.AdCallback, Continuation, SuccessContinuation {

    /**
     * Only `then` reads this: 2 selects the latch branch and every other value the activation
     * branch, while onResult and onSuccess ignore it.
     */
    public final int kind;
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean adShown) {
        // Target must be an InstructionsActivity; the Wi‑Fi list opens whether or not the ad was
        // shown, and only the counter reset depends on adShown.
        InstructionsActivity instructionsActivity = (InstructionsActivity) this.target;
        if (adShown) {
            // The returned instance is not used; the static reset follows.
            AppSettings.getInstance(instructionsActivity);
            AppSettings.resetAdCounter(0);
        }
        instructionsActivity.startActivity(new Intent(instructionsActivity, SamsungListActivity.class));
    }

    @Override
    public final Task onSuccess(Object fetchedResponse) {
        // The argument is ignored, so target must be a ConfigFetchHandler.FetchResponse, and the
        // task completes with it.
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) this.target;
        return TaskUtils.completed(response);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 2:
                // The latch counts down whether the task succeeded or failed, so a waiting thread
                // is released either way; the result is null.
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
            default:
                RemoteConfigImpl remoteConfig = (RemoteConfigImpl) this.target;
                // Stays false for a failed task, so the returned Boolean is true only on success,
                // even when the fetched response is null.
                boolean activated = false;
                if (task.isSuccessful()) {
                    ConfigCacheClient cacheClient = remoteConfig.fetchedCache;
                    // The cached task is swapped for a completed null task under the client's
                    // lock; clearing storage happens afterwards, outside it.
                    synchronized (cacheClient) {
                        cacheClient.cachedTask = TaskUtils.completed(null);
                    }
                    cacheClient.storage.clear();
                    ConfigFetchResponse configFetchResponse = (ConfigFetchResponse) task.getResult();
                    if (configFetchResponse != null) {
                        JSONArray jSONArray = configFetchResponse.experiments;
                        AbtIntegration abtIntegration = remoteConfig.abtIntegration;
                        // Experiments go to ABT only when an integration exists; parse and update
                        // failures are logged and do not stop rollout publishing below.
                        if (abtIntegration != null) {
                            try {
                                abtIntegration.updateExperiments(RemoteConfigImpl.toExperiments(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                        RolloutsHandler rolloutsHandler = remoteConfig.rolloutsHandler;
                        try {
                            // The response is converted once, then one RolloutsNotifier per
                            // subscriber is queued on the executor; a PublishException from the
                            // conversion skips every notification.
                            RolloutsState a2 = rolloutsHandler.converter.convert(configFetchResponse);
                            Iterator it = rolloutsHandler.subscribers.iterator();
                            while (it.hasNext()) {
                                rolloutsHandler.executor.execute(new RolloutsNotifier((Subscriber) it.next(), 2, a2));
                            }
                        } catch (PublishException e3) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    // Set even when the response was null, since the task itself succeeded.
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }
}
