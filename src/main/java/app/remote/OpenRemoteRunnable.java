/*
 * Runnable that opens the remote screen after a connection succeeds. It reaches the list activity
 * through the connect task's manager listener and does nothing when no listener is set. Otherwise
 * it hides the list screen's pending views and starts the remote activity.
 */
package app.remote;

import android.content.Intent;
import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.R;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungRemoteActivity;

public final class OpenRemoteRunnable implements Runnable {
    public final ConnectionCallback callbackHolder;

    public OpenRemoteRunnable(ConnectionCallback callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        final ConnectionListener listener = callbackHolder.task.manager.listener;
        if (listener != null) {
            // The cast requires the listener to be a ListActivityListener; any other
            // ConnectionListener throws ClassCastException here.
            SamsungListActivity activity = ((ListActivityListener) listener).activity;
            // Opens the remote screen only once per connection.
            if (!activity.remoteOpened) {
                // Set before the activity starts, so a second success on the same connection skips
                // this block; ShowErrorRunnable clears it after a failure.
                activity.remoteOpened = true;
                activity.findViewById(R.id.new_visible_layout).setVisibility(View.GONE);
                activity.progressLayout.setVisibility(View.GONE);
                activity.startActivity(new Intent(activity, SamsungRemoteActivity.class));
            }
        }
    }
}
