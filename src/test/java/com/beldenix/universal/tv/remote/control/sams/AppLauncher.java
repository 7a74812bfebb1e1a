/*
 * start passes the current activity through show after launch and after each click. show follows
 * at most one newly started activity, prints its view tree and any showing dialog, and returns the
 * activity to use next. A click text that no shown view carries ends the run, so later texts are
 * never pressed.
 */
package com.beldenix.universal.tv.remote.control.sams;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a start, as Android does it: the application from the manifest (Robolectric
 * creates it), the manifest's providers, then the activity that MAIN/LAUNCHER resolves to. Prints the
 * screen that is up; -Dlauncher.click=Text,Text presses those buttons in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Each provider class is loaded by name and attached under its manifest authority before
        // any activity is built, so activities that query a provider find it registered.
        for (ProviderInfo provider : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launch = packageManager.getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        activity = show(activity);
        // When the property is absent, the split yields one empty string, and the isEmpty check
        // skips it.
        for (String text : System.getProperty("launcher.click", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("> click " + text);
                // A showing dialog is searched first, so a dialog button wins over a view with the
                // same text behind it.
                View found = dialog() != null ? find(dialog().getWindow().getDecorView(), text) : null;
                found = found != null ? found : find(activity.getWindow().getDecorView(), text);
                if (found == null) {
                    System.out.println("  nothing shows " + text);
                    return;
                }
                // Matched text is often a label inside a clickable row, so the click goes to the
                // nearest clickable ancestor; if there is none, it goes to the topmost view
                // reached.
                while (!found.isClickable() && found.getParent() instanceof View) {
                    found = (View) found.getParent();
                }
                found.performClick();
                activity = show(activity);
            }
        }
    }

    // Runs the main looper, opens what the screen started, and prints the screen that is up.
    private static Activity show(Activity activity) throws Exception {
        idle();
        // getNextStartedActivity consumes the intent, so each call follows at most one started
        // activity, and the earlier activity is not finished here.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        if (dialog() != null) {
            System.out.println("Dialog over it:");
            print(dialog().getWindow().getDecorView());
        }
        return activity;
    }

    // Ten seconds of the app's clock, with real time between for the app's own threads.
    private static void idle() throws InterruptedException {
        // Each round sleeps 300 ms of wall time, so one call takes about 3 s of real time while
        // the looper clock advances 10 s.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(300);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is checked, and a dismissed one counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree; otherwise non-empty texts print depth-first in
        // child order, with buttons marked.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        // Returns the first shown TextView, depth-first, whose text equals the argument exactly,
        // or null when no view matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
