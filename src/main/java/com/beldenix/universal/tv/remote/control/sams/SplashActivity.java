/*
 * Launcher screen. onCreate hides the action bar and wires Start. It also arms a ten second timer
 * that swaps the progress bar for the Start button, and requests consent with GdprCallback.
 * startAdFlow is not called from this class; it starts the remote config fetch with the bundled
 * defaults and the interstitial load, whose listener is DatabaseTask.
 */
package com.beldenix.universal.tv.remote.control.sams;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAds;
import app.ui.listeners.DatabaseTask;
import app.ui.listeners.GdprCallback;
import app.ui.listeners.RemoteConfigCallback;
import app.ui.listeners.SplashCallback;
import gdpr.ConsentInformation;
import remoteconfig.RemoteConfigImpl;
import settings.AppSettings;

/**
 * Launcher: asks for consent, reads the remote settings, loads the interstitial, then offers Start.
 */
public class SplashActivity extends AppCompatActivity {
    public Handler handler;
    public Runnable hideRunnable;
    public Button startButton;
    public ProgressBar progressBar;
    public ConsentInformation consentInformation;
    public AppSettings adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        this.adManager = AppSettings.getInstance(this);
        this.startButton = findViewById(R.id.start_btn);
        this.progressBar = findViewById(R.id.splash_progress);
        this.startButton.setOnClickListener(new AdListener(this));
        // Offers Start anyway when no interstitial arrives in time.
        this.handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper, so it may change views directly.
        this.hideRunnable = new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.startButton.setVisibility(View.VISIBLE);
                SplashActivity.this.progressBar.setVisibility(View.GONE);
            }
        };
        // 10000 ms is ten seconds; until it fires the handler holds this runnable and, through it,
        // the activity.
        this.handler.postDelayed(this.hideRunnable, 10000);
        this.consentInformation = new ConsentInformation();
        this.consentInformation.requestConsentInfoUpdate(this, new GdprCallback(this));
    }

    public void startAdFlow() {
        // Values from the raw defaults resource apply until a fetched config is activated.
        RemoteConfigImpl remoteConfig = new RemoteConfigImpl(this, R.raw.remote_config_defaults);
        // RemoteConfigCallback gets both the activity and the config object, so it can read the
        // values once the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCallback(this, remoteConfig));
        // DatabaseTask runs at once if an ad is already held, otherwise only after one loads.
        InterstitialAds.getInstance().load(this, new DatabaseTask(this));
    }

    /**
     * The Start button: shows the interstitial, then SplashCallback opens the main menu.
     */
    public static final class AdListener implements View.OnClickListener {
        /**
         * Kept explicitly because the nested class is static and has no outer instance.
         */
        public final SplashActivity activity;

        public AdListener(SplashActivity splashActivity) {
            this.activity = splashActivity;
        }

        @Override
        public void onClick(View v) {
            // SplashCallback receives this listener and hears whether an ad was shown.
            InterstitialAds.getInstance().show(this.activity, new SplashCallback(this));
        }
    }
}
