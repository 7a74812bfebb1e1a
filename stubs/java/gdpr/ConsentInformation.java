// Stand-in for the consent SDK's consent information: no consent is required here, answered on the main thread.
package gdpr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    public volatile int status = UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.status = NOT_REQUIRED;
            listener.onConsentInfoUpdated(null);
        });
    }

    public boolean canRequestAds() {
        return this.status == NOT_REQUIRED;
    }
}
