/*
 * Robolectric tests of the splash, main and instructions screens and of the InterstitialAds gate.
 * Activities are built through open, which keeps their controllers so tearDown can destroy them.
 * All tests share AppSettings.prefs and the InterstitialAds singleton, so setUp clears the
 * singleton and each test writes the preferences it relies on. next reads and consumes the next
 * started activity, so each assertion sees only what the click before it started.
 */
package com.beldenix.universal.tv.remote.control.sams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.beldenix.universal.tv.remote.control.sams.ir.IRListActivity;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ads.InterstitialAds;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // The lifecycle initializer provider is set up before any activity is built, as it would
        // be at app startup.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Clearing the singleton makes getInstance build a fresh InterstitialAds, so show counts
        // from one test do not carry into the next.
        InterstitialAds.instance = null;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // The screens are destroyed first, and the looper is then drained and advanced one
            // more second so posted work finishes before the next test.
            controller.pause().stop().destroy();
        }
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashConsentRemoteSettingsThenStartShowsAdAndOpensMain() {
        // setup() idles the main looper: consent answers, remote settings are written, the ad loads.
        SplashActivity splash = open(SplashActivity.class);
        // If the remote settings were not written, these reads would return their defaults, false
        // and 0.
        assertTrue(AppSettings.prefs.getBoolean("getIsShowAd", false));
        assertTrue(AppSettings.prefs.getBoolean("setIsBannerAdShow", false));
        assertTrue(AppSettings.prefs.getBoolean("setIsOpenAppShowAd", false));
        assertEquals(5, AppSettings.prefs.getInt("setFirebaseAdCounter", 0));
        assertEquals(1, AppSettings.prefs.getInt("setFirbaseUserActionCounter", 0));
        assertEquals(5, AppSettings.prefs.getInt("setFirebaseOpenAppAdCounter", 0));
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());

        // With the counter set to 1 the click qualifies for an ad, so MainActivity opens only
        // after the ad dialog is dismissed, and the counter then reads 0.
        AppSettings.resetAdCounter(1);
        splash.startButton.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(next(splash));
        ad.dismiss();
        idle();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        assertEquals(0, AppSettings.prefs.getInt("adCounter", -1));
    }

    @Test
    public void mainWifiOpensInstructionsOnFirstRunThenTheListAndIrOpensIrList() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.wifi_remote_btn).performClick();
        // The first Wi-Fi click goes to the instructions and sets getIsFirstTime; the second click
        // goes straight to the TV list.
        assertEquals(InstructionsActivity.class.getName(), next(main));
        assertTrue(AppSettings.prefs.getBoolean("getIsFirstTime", false));
        main.findViewById(R.id.wifi_remote_btn).performClick();
        assertEquals(SamsungListActivity.class.getName(), next(main));
        main.findViewById(R.id.ir_remote_btn).performClick();
        assertEquals(IRListActivity.class.getName(), next(main));
    }

    @Test
    public void instructionsReadyLogsAndOpensListBackCloses() {
        InstructionsActivity instructions = open(InstructionsActivity.class);
        instructions.findViewById(R.id.ready_btn).performClick();
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.endsWith("instruction_ready_btn"));
        assertEquals(SamsungListActivity.class.getName(), next(instructions));
        // Ready opens the list without finishing the instructions, so the back button can still
        // close them.
        assertFalse(instructions.isFinishing());
        instructions.findViewById(R.id.instructions_back_btn).performClick();
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void interstitialFollowsSwitchPurchaseUserActionsAndLimit() {
        MainActivity host = open(MainActivity.class);
        // Ads are switched on with a run limit of 2, and a user-action setting of 1 makes the
        // first call too soon.
        AppSettings.prefs.edit().putBoolean("getIsShowAd", true).putInt("setFirebaseAdCounter", 2)
                .putInt("setFirbaseUserActionCounter", 1).commit();
        List<Boolean> results = new ArrayList<>();
        InterstitialAds ads = InterstitialAds.getInstance();
        ads.load(host, null);
        idle();

        ads.show(host, results::add); // first action: too soon for an ad
        assertEquals(List.of(false), results);
        assertEquals(1, AppSettings.prefs.getInt("adCounter", 0));
        for (int shown = 1; shown <= 2; shown++) {
            // An ad's result arrives only when its dialog is dismissed, so right after show the
            // list still holds just the earlier results.
            ads.show(host, results::add);
            assertEquals(shown, results.size());
            ShadowDialog.getLatestDialog().dismiss();
            idle();
            assertTrue(results.get(shown));
        }
        ads.show(host, results::add); // limit of 2 ads per run reached
        assertFalse(results.get(3));
        assertEquals(2, AppSettings.prefs.getInt("adCounter", 0));

        // Resetting shownCount lifts the per-run limit, so the next two false results come from
        // the purchase flag and then from ads being switched off.
        ads.shownCount = 0;
        AppSettings.prefs.edit().putBoolean("getAppPurchased", true).commit();
        ads.show(host, results::add);
        AppSettings.prefs.edit().putBoolean("getAppPurchased", false).putBoolean("getIsShowAd", false).commit();
        ads.show(host, results::add);
        assertEquals(List.of(false, false), results.subList(4, 6));
        AppSettings.resetAdCounter(0);
        AppSettings.prefs.edit().putBoolean("getIsShowAd", true).commit();
        ads.show(host, results::add); // the reset counter is the one read
        assertEquals(7, results.size());
        assertFalse(results.get(6));
    }
}
