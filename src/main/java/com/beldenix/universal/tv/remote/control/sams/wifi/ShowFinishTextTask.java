/*
 * Timer task that shows the list screen's finish text, posting the change to the UI thread.
 */
package com.beldenix.universal.tv.remote.control.sams.wifi;

import android.view.View;

import java.util.TimerTask;

public final class ShowFinishTextTask extends TimerTask {
    public final SamsungListActivity activity;

    public ShowFinishTextTask(SamsungListActivity samsungListActivity) {
        this.activity = samsungListActivity;
    }

    @Override
    public void run() {
        // Timer runs this on its own background thread, and views may only be changed on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowFinishTextTask.this.activity.finishText.setVisibility(View.VISIBLE);
            }
        });
    }
}
