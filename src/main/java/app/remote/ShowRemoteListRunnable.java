/*
 * Periodic refresh for the device list screen. It hides the progress view, shows the refresh view,
 * resets the search manager and starts a new search, then reschedules itself.
 */
package app.remote;

import android.os.Handler;
import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

public final class ShowRemoteListRunnable implements Runnable {
    public final SamsungListActivity activity;

    public ShowRemoteListRunnable(SamsungListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressLayout.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.searchManager.reset();
        activity.startSearch();
        // Runs the activity's runnable again after 15 seconds.
        final ShowRemoteListRunnable showRemoteListRunnable = activity.showRemoteListRunnable;
        // The runnable and the handler are read from the activity on every run, so setting either
        // field to null ends the 15-second cycle after the current run.
        if (showRemoteListRunnable != null) {
            final Handler handler = activity.handler;
            if (handler != null) {
                handler.postDelayed(showRemoteListRunnable, 15000);
            }
        }
    }
}
