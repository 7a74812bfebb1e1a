package app.remote;

import android.util.Log;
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
            activity.progressLayout.setVisibility(8);
            activity.recyclerView.setVisibility(0);
            activity.refreshLayout.setVisibility(8);
            activity.remoteOpened = false;
            try {
                Toast.makeText(activity, "Something went wrong, please reconnect", 0).show();
            } catch (Exception e) {
                Log.d("TAG", "showToast: " + e.getMessage());
            }
        }
    }
}
