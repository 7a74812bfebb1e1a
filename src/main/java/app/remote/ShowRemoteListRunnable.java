package app.remote;

import android.os.Handler;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

public final class ShowRemoteListRunnable implements Runnable {
    public final SamsungListActivity activity;

    public ShowRemoteListRunnable(SamsungListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SamsungListActivity samsungListActivity = this.activity;
        samsungListActivity.progressLayout.setVisibility(8);
        samsungListActivity.refreshLayout.setVisibility(0);
        samsungListActivity.searchManager.reset();
        samsungListActivity.startSearch();
        // Runs the activity's runnable again after 15 seconds.
        final ShowRemoteListRunnable showRemoteListRunnable = samsungListActivity.showRemoteListRunnable;
        if (showRemoteListRunnable != null) {
            final Handler handler = samsungListActivity.handler;
            if (handler != null) {
                handler.postDelayed(showRemoteListRunnable, 15000);
            }
        }
    }
}
