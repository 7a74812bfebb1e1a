/*
 * Connection listener that only carries the device list activity, so UI runnables can cast the
 * manager's listener back to reach that screen.
 */
package app.remote;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

public final class ListActivityListener implements ConnectionListener {
    public final SamsungListActivity activity;

    public ListActivityListener(SamsungListActivity activity) {
        this.activity = activity;
    }
}
