/*
 * Creates an AppOpenManager when the process starts, without keeping a reference to it here.
 */
package com.beldenix.universal.tv.remote.control.sams;

import android.app.Application;

import com.beldenix.universal.tv.remote.control.sams.ads.AppOpenManager;

public class AppClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
