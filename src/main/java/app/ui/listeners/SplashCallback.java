/*
 * Multi-role callback on an untyped target: it supplies a value from a ConfigLoader, forwards
 * onCreate to a LifecycleHost's lifecycle, moves from splash to the main screen after an ad, and
 * groups cursor rows into a map of sets. Each method casts target to a different type, so an
 * instance works only in the role its target matches.
 */
package app.ui.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.beldenix.universal.tv.remote.control.sams.MainActivity;
import com.beldenix.universal.tv.remote.control.sams.SplashActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.InterstitialAds;

import callbacks.ActivityCallbacks;

import consent.ConsentForm;

import lifecycle.LifecycleHost;

import settings.AppSettings;

import store.ConfigLoader;
import store.EventStore;

public final class SplashCallback implements InterstitialAds.AdCallback, ConsentForm.ConsentCallback, ActivityCallbacks, EventStore.Transaction {

    public final Object target;

    public SplashCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object get() {
        return ((ConfigLoader) this.target).get();
    }

    @Override
    public void onCreate(Bundle bundle) {
        LifecycleHost lifecycleHost = (LifecycleHost) this.target;
        lifecycleHost.lifecycle.onCreate(bundle);
    }

    @Override
    public void onResult(boolean z) {
        // Target is the splash screen's AdListener; the activity is read from it, and the ad
        // counter resets only when an ad was shown.
        SplashActivity splashActivity = ((SplashActivity.AdListener) this.target).activity;
        if (z) {
            AppSettings.resetAdCounter(0);
        }
        // Finishing afterwards keeps the splash screen out of the back stack.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        splashActivity.finish();
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 0 is the key; rows sharing it gather into one HashSet created on first sight,
            // e.g. rows (5,a,b) and (5,c,d) give 5 → {Entry(a,b), Entry(c,d)}.
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new EventStore.Entry(cursor.getString(1), cursor.getString(2)));
        }
        // The target map is filled in place, so the null result carries nothing.
        return null;
    }
}
