/*
 * Click handler, the mirror of the number-pad one, that switches the remote screen from the number
 * keys back to the direction pad. It acts only when the number layout is visible: it shows the
 * pad, hides the numbers, marks the pad button active and the number button inactive.
 */
package app.remote;

import android.view.View;
import android.widget.ImageView;

import com.beldenix.universal.tv.remote.control.sams.R;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungRemoteActivity;

public final class PadClickListener implements View.OnClickListener {
    public final SamsungRemoteActivity remoteActivity;
    public final ImageView padButton;
    public final ImageView numButton;

    public PadClickListener(SamsungRemoteActivity remoteActivity, ImageView padButton, ImageView numButton) {
        this.remoteActivity = remoteActivity;
        this.padButton = padButton;
        this.numButton = numButton;
    }

    @Override
    public final void onClick(View view) {
        if (remoteActivity.numberLayout.getVisibility() == View.VISIBLE) {
            remoteActivity.padLayout.setVisibility(View.VISIBLE);
            remoteActivity.numberLayout.setVisibility(View.GONE);
            padButton.setBackgroundResource(R.drawable.pad_btn_active);
            numButton.setBackgroundResource(R.drawable.num_btn);
        }
    }
}
