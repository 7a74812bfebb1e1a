/*
 * Runnable that resets the device list screen after a connection fails. It hides the progress and
 * refresh views and shows the device list again. It clears the remote-opened flag so a later
 * success can open the remote. Last, it shows a short message asking the user to reconnect.
 */
package app.remote;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

public final class ShowErrorRunnable implements Runnable {
    public final ConnectionCallback callbackHolder;

    public ShowErrorRunnable(ConnectionCallback callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void run() {
        ConnectionListener listener = callbackHolder.task.manager.listener;
        if (listener != null) {
            SamsungListActivity activity = ((ListActivityListener) listener).activity;
            activity.progressLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.refreshLayout.setVisibility(View.GONE);
            activity.remoteOpened = false;
            // A failure to show the toast is only logged, so the view reset above still stands.
            try {
                Toast.makeText(activity, "Something went wrong, please reconnect", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.d("TAG", "showToast: " + e.getMessage());
            }
        }
    }
}
