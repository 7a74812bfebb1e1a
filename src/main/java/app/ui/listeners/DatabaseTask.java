/*
 * Serves two roles on one target: as an EventStore transaction it clears dropped-event rows and
 * stamps the last metrics upload time, and as a content listener it reveals the splash screen's
 * start button.
 */
package app.ui.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.SplashActivity;

import ads.InterstitialAds;

import store.EventStore;

public final class DatabaseTask implements InterstitialAds.ContentListener, EventStore.Transaction {

    public final Object target;

    public DatabaseTask(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        ((SQLiteDatabase) obj).compileStatement("DELETE FROM log_event_dropped").execute();
        ((SQLiteDatabase) obj).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()).execute();
        return null;
    }

    @Override
    public final void showContent() {
        SplashActivity splashActivity = (SplashActivity) target;
        // Both the handler and the runnable are checked, since removal is skipped when either was
        // never set.
        if (splashActivity.handler != null && splashActivity.hideRunnable != null) {
            splashActivity.handler.removeCallbacks(splashActivity.hideRunnable);
        }
        splashActivity.startButton.setVisibility(View.VISIBLE);
        splashActivity.progressBar.setVisibility(View.GONE);
    }
}
