/*
 * A click listener whose kind picks the action: only kind 0 does anything, sending a back press to
 * the activity, and every other kind is ignored.
 */
package listeners;

import android.app.Activity;
import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 is the back button.
        if (this.kind == 0) {
            this.activity.onBackPressed();
        }
    }
}
