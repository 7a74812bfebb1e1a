/*
 * Click handler that forwards a tap on an on-screen control to the remote activity's
 * onBackPressed, so it behaves like the device back key.
 */
package app.remote;

import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungRemoteActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SamsungRemoteActivity remoteActivity;

    public BackClickListener(SamsungRemoteActivity remoteActivity) {
        this.remoteActivity = remoteActivity;
    }

    @Override
    public final void onClick(View view) {
        remoteActivity.onBackPressed();
    }
}
