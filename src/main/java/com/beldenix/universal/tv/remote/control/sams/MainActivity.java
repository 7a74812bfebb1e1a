/*
 * Main menu in which both buttons go through InterstitialAds.show. Nothing else in either click
 * handler moves on, so the next screen is reached only from the callback passed in:
 * StartupCallback for Wi-Fi and IrListNavigator for IR.
 */
package com.beldenix.universal.tv.remote.control.sams;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAds;
import app.ui.listeners.IrListNavigator;
import app.ui.listeners.StartupCallback;
import settings.AppSettings;

/**
 * Main menu: the Wi-Fi remote and the IR remote, each behind the interstitial.
 */
public class MainActivity extends AppCompatActivity {
    public AppSettings adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        // Also points AppSettings.prefs at this app's preference file.
        this.adManager = AppSettings.getInstance(this);
        findViewById(R.id.wifi_remote_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartupCallback hears whether an ad was shown and takes over from there.
                InterstitialAds.getInstance().show(MainActivity.this, new StartupCallback(MainActivity.this));
            }
        });
        findViewById(R.id.ir_remote_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAds.getInstance().show(MainActivity.this, new IrListNavigator(MainActivity.this));
            }
        });
    }
}
