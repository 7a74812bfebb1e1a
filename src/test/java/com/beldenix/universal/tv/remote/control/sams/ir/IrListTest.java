/*
 * Robolectric tests of IRListActivity covering search filtering with its no-result label and clear
 * icon, the back button, and whether a banner is added. open writes the banner and purchase
 * preferences before it builds the activity, since setup reads them. It keeps the controller in a
 * single field, which tearDown destroys.
 */
package com.beldenix.universal.tv.remote.control.sams.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.beldenix.universal.tv.remote.control.sams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class IrListTest {

    private ActivityController<IRListActivity> controller;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private IRListActivity open(boolean bannerOn, boolean purchased) {
        AppSettings.getInstance(RuntimeEnvironment.getApplication());
        AppSettings.prefs.edit().putBoolean("setIsBannerAdShow", bannerOn)
                .putBoolean("getAppPurchased", purchased).commit();
        controller = Robolectric.buildActivity(IRListActivity.class).setup();
        return controller.get();
    }

    // The filter publishes from its own worker thread through the main looper.
    private void search(IRListActivity activity, String text, int expected) {
        // A null text leaves the field unchanged and only waits for a filter that is already
        // running, as after the clear click.
        if (text != null) {
            activity.etSearch.setText(text);
        }
        // Idles the main looper until the adapter reaches the expected count, the sleep is
        // interrupted, or uptimeMillis passes a 5000 ms deadline; the assertion then reports any
        // mismatch.
        long end = SystemClock.uptimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (activity.adapter.getCount() != expected && sleep() && SystemClock.uptimeMillis() < end);
        assertEquals(expected, activity.adapter.getCount());
    }

    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    @Test
    public void searchFiltersNoResultClearAndBack() {
        IRListActivity activity = open(false, false);
        View clear = activity.findViewById(R.id.clear_et_icon_id);
        // The list starts with two entries; "2" narrows it to one, while "lg" matches none and
        // shows the no-result label.
        assertEquals(2, activity.listView.getAdapter().getCount());
        search(activity, "2", 1);
        assertEquals(View.GONE, activity.noResultTextView.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        search(activity, "lg", 0);
        assertEquals(View.VISIBLE, activity.noResultTextView.getVisibility());
        clear.performClick();
        search(activity, null, 2);
        assertEquals(View.GONE, activity.noResultTextView.getVisibility());
        // Clearing the field restores both entries and hides the clear icon again.
        assertEquals(View.GONE, clear.getVisibility());
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsSettingAndPurchase() {
        LinearLayout banner = open(true, false).findViewById(R.id.banner_ad_lo);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        // Each earlier activity is destroyed here because open replaces the controller field, and
        // tearDown destroys only the last one.
        controller.pause().stop().destroy();
        assertEquals(0, ((LinearLayout) open(false, false).findViewById(R.id.banner_ad_lo)).getChildCount());
        controller.pause().stop().destroy();
        // A banner is added only when the setting is on and nothing has been purchased; with the
        // setting off or a purchase, the container stays empty.
        assertEquals(0, ((LinearLayout) open(true, true).findViewById(R.id.banner_ad_lo)).getChildCount());
    }
}
