/*
 * Click handler that switches the remote screen from the direction pad to the number keys. It
 * hides the pad, shows the number layout and swaps the two button backgrounds so the number button
 * is marked active.
 */
package app.remote;

import android.view.View;
import android.widget.ImageView;

import com.beldenix.universal.tv.remote.control.sams.R;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungRemoteActivity;

public final class NumPadClickListener implements View.OnClickListener {
    public final SamsungRemoteActivity remoteActivity;
    public final ImageView numButton;
    public final ImageView padButton;

    public NumPadClickListener(SamsungRemoteActivity remoteActivity, ImageView numButton, ImageView padButton) {
        this.remoteActivity = remoteActivity;
        this.numButton = numButton;
        this.padButton = padButton;
    }

    @Override
    public final void onClick(View view) {
        // It acts only while the pad is visible, so a tap while numbers are already shown changes
        // nothing, and repeated taps leave the state as it is.
        if (remoteActivity.padLayout.getVisibility() == View.VISIBLE) {
            remoteActivity.padLayout.setVisibility(View.GONE);
            remoteActivity.numberLayout.setVisibility(View.VISIBLE);
            numButton.setBackgroundResource(R.drawable.num_btn_active);
            padButton.setBackgroundResource(R.drawable.pad_inactive_btn);
        }
    }
}
