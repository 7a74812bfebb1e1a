/*
 * Handles the consent-info update for the splash screen: a form error is logged with its code and
 * message, and ad loading starts only when consent information allows requesting ads, whether or
 * not an error came.
 */
package app.ui.listeners;

import android.util.Log;

import com.beldenix.universal.tv.remote.control.sams.SplashActivity;

import gdpr.ConsentUpdateListener;
import gdpr.FormError;

public final class GdprCallback implements ConsentUpdateListener {
    public final SplashActivity activity;

    public GdprCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdated(FormError formError) {
        SplashActivity splashActivity = this.activity;
        if (formError != null) {
            Log.e("Gdpr", String.format("%s: %s", Integer.valueOf(formError.code), formError.message));
        }
        if (splashActivity.consentInformation.canRequestAds()) {
            splashActivity.startAdFlow();
        }
    }
}
