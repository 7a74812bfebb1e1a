/*
 * Click handler that closes the given InstructionsActivity by calling finish on it; it holds no
 * other state.
 */
package app.ui.listeners;

import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.InstructionsActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final InstructionsActivity activity;

    public FinishOnClickListener(InstructionsActivity instructionsActivity) {
        this.activity = instructionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }
}
