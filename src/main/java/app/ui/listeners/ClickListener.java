/*
 * Click handler whose action depends on kind: 0 logs the instructions-ready event and shows an
 * interstitial whose outcome opens the Wi‑Fi list through CallbackHandler kind 0; any other kind
 * displays the Prompt held in target.
 */
package app.ui.listeners;

import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.InstructionsActivity;

import ads.InterstitialAds;

import analytics.Analytics;

import prompts.Prompt;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InstructionsActivity instructionsActivity = (InstructionsActivity) obj;
                Analytics.logEvent(instructionsActivity, "instruction_ready_btn");
                // The handler gets the same activity as target, which its onResult casts back to
                // InstructionsActivity.
                InterstitialAds.getInstance().show(instructionsActivity, new CallbackHandler(0, instructionsActivity));
                return;
            default:
                ((Prompt) obj).display();
                return;
        }
    }
}
