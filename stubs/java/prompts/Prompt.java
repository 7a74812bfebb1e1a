// Stand-in for the prompt library's prompt: shows its dialog.
package prompts;

import android.app.Dialog;

public class Prompt {
    public final Dialog dialog;

    public Prompt(Dialog dialog) {
        this.dialog = dialog;
    }

    public void display() {
        this.dialog.show();
    }
}
