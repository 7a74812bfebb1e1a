// Stand-in for the ad SDK's interstitial: a full-screen placeholder dialog, closed by a tap or back.
package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);
    }

    public static void load(Context context, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity, Runnable onDismissed) {
        Dialog dialog = placeholder(activity, 0xFF00897B);
        dialog.setOnDismissListener(d -> onDismissed.run());
        dialog.show();
    }

    // The full-screen "Ad" that a tap or back closes; the app-open stand-in shows it too.
    public static Dialog placeholder(Activity activity, int color) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(32);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        return dialog;
    }
}
