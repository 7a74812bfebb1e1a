/*
 * Multi-role callback on an untyped target: it supplies a ConfigSource value, routes the main
 * screen after an ad, and forwards a finished task's outcome into a TaskCompletionSource. Each
 * method casts target to its own type.
 */
package app.ui.listeners;

import android.content.Intent;

import com.beldenix.universal.tv.remote.control.sams.InstructionsActivity;
import com.beldenix.universal.tv.remote.control.sams.MainActivity;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

import java.util.concurrent.CancellationException;

import ads.InterstitialAds;

import consent.ConsentForm;

import functions.Supplier;

import settings.AppSettings;

import store.ConfigSource;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class StartupCallback implements InterstitialAds.AdCallback, ConsentForm.ConsentCallback, Supplier, Continuation {
    public final Object target;

    public StartupCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object get() {
        return ((ConfigSource) this.target).get();
    }

    @Override
    public final void onResult(boolean z) {
        MainActivity mainActivity = (MainActivity) this.target;
        if (z) {
            AppSettings.resetAdCounter(0);
        }
        Intent intent;
        // The flag defaults to false, so the first call sets it and opens the instructions, while
        // every later call goes straight to the Wi‑Fi list; the counter resets only when an ad was
        // shown.
        if (AppSettings.prefs.getBoolean("getIsFirstTime", false)) {
            intent = new Intent(mainActivity, SamsungListActivity.class);
        } else {
            AppSettings.prefs.edit().putBoolean("getIsFirstTime", true).apply();
            intent = new Intent(mainActivity, InstructionsActivity.class);
        }
        mainActivity.startActivity(intent);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // A success copies the result and a failure copies its exception, so the source mirrors
        // the task; the continuation itself always returns null.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        } else {
            // A cancelled task carries no exception; the source still completes.
            taskCompletionSource.setException(new CancellationException());
        }
        return null;
    }
}
