/*
 * Robolectric tests of SamsungListActivity's device search, run against a StandInTv on a free
 * loopback UDP port. setUp points the discovery.address and discovery.port system properties at
 * that port and resets the static SearchManager.instance before each test builds its activity;
 * tearDown stops any TV a test started. The await helper polls in real time while running the main
 * looper's pending tasks, so results from background discovery reach the UI. The tests cover the
 * listed row, refresh, the back button, the 15-second no-result refresh, the timer's replacement
 * across the lifecycle, and connectivity broadcasts.
 */
package com.beldenix.universal.tv.remote.control.sams.wifi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.beldenix.universal.tv.remote.control.sams.R;

import java.net.DatagramSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.remote.ConnectionManager;
import discovery.SearchManager;
import tv.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class TvListTest {
    /**
     * Set only by tests that need a TV to answer; tearDown stops it when it is non-null.
     */
    StandInTv tv;
    int port;

    @Before
    public void setUp() throws Exception {
        // A free loopback port: discovery probes go there, and the stand-in TV listens there.
        try (DatagramSocket socket = new DatagramSocket(0)) {
            this.port = socket.getLocalPort();
        }
        System.setProperty("discovery.address", "127.0.0.1");
        System.setProperty("discovery.port", "" + this.port);
        // Creates the ProcessLifecycleOwnerInitializer provider so that ProcessLifecycleOwner is
        // set up for the activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The instance is static and outlives a test in the same JVM, so it is reset to keep the
        // previous test's search state from leaking into this one.
        if (SearchManager.instance != null) {
            SearchManager.instance.reset();
        }
    }

    @After
    public void tearDown() throws Exception {
        if (this.tv != null) {
            this.tv.stop();
        }
    }

    /**
     * Polls up to 300 times with a 50 ms sleep, so about 15 seconds of wall time. Each pass runs
     * tasks already due on the paused main looper without moving its clock. The final assert makes
     * a timeout fail the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static SamsungListActivity foundList() throws Exception {
        // setup() takes the activity through create, start, resume and visible. The wait ends once
        // row 0 has a bound view holder, meaning at least one device is shown.
        SamsungListActivity list = Robolectric.buildActivity(SamsungListActivity.class).setup().get();
        await(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    static Intent network(boolean connected) {
        // The Wi-Fi NetworkInfo is CONNECTED or DISCONNECTED depending on the argument. The intent
        // carries it with networkType 1, which is the value of ConnectivityManager.TYPE_WIFI.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        return new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("networkType", 1).putExtra("networkInfo", info);
    }

    @Test
    public void listsTheAnsweringTvAndRefreshListsItAgain() throws Exception {
        this.tv = new StandInTv("Living Room", this.port, 8002);
        SamsungListActivity list = foundList();
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Living Room", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.device_host)).getText().toString());
        // The progress view is already gone once a row exists. finishText starts INVISIBLE and
        // only becomes VISIBLE later, which the await below waits for.
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        assertEquals(View.INVISIBLE, list.finishText.getVisibility());
        await(() -> list.finishText.getVisibility() == View.VISIBLE);

        list.refreshButton.performClick();
        // Refresh empties the adapter at once. The same TV is then found again, giving a count of
        // exactly 1.
        assertEquals(0, list.deviceListAdapter.getItemCount());
        await(() -> list.deviceListAdapter.getItemCount() == 1);

        // A non-null value here makes the assertNull below prove that the back button cleared it.
        ConnectionManager.connectedDevice = new HashMap<>();
        list.findViewById(R.id.back_btn).performClick();
        assertNull(ConnectionManager.connectedDevice);
        assertTrue(list.isFinishing());
    }

    @Test
    public void noTvFor15SecondsShowsRefreshAndSearchesAgain() throws Exception {
        SamsungListActivity list = Robolectric.buildActivity(SamsungListActivity.class).setup().get();
        // With no TV started, this waits until every provider has finished its first search with
        // no result.
        await(() -> list.searchManager.providers.stream().noneMatch(provider -> provider.searching));
        // idleFor advances the looper's fake clock. At 14 seconds the refresh layout is still
        // hidden; one more second, 15 in all, shows it and starts every provider searching again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals(View.GONE, list.refreshLayout.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.refreshLayout.getVisibility());
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        assertTrue(list.searchManager.providers.stream().allMatch(provider -> provider.searching));
    }

    @Test
    public void resumeReplacesTheFinishTextTimerAndDestroyCancelsIt() {
        // create() alone runs only onCreate, so this captures the timer made there before onResume
        // replaces it.
        ActivityController<SamsungListActivity> controller = Robolectric.buildActivity(SamsungListActivity.class).create();
        Timer created = controller.get().timer;
        controller.start().resume();
        // java.util.Timer throws IllegalStateException when a task is scheduled on a cancelled
        // timer, so this assert proves onResume cancelled the first timer.
        assertThrows(IllegalStateException.class, () -> created.schedule(new ShowFinishTextTask(controller.get()), 7000L));
        Timer resumed = controller.get().timer;
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> resumed.schedule(new ShowFinishTextTask(controller.get()), 7000L));
    }

    @Test
    public void networkLostShowsNoWifiAndNetworkBackSearchesAgain() throws Exception {
        SamsungListActivity list = Robolectric.buildActivity(SamsungListActivity.class).setup().get();
        // This layout is the view shown while there is no network.
        View noWifi = list.findViewById(R.id.new_visible_layout);
        list.sendBroadcast(network(false));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, noWifi.getVisibility());
        list.findViewById(R.id.no_wifi_error_button).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(list).getNextStartedActivity().getAction());

        // The TV starts before connectivity returns, so the search that the reconnect starts can
        // find it.
        this.tv = new StandInTv("Kitchen", this.port, 8002);
        list.sendBroadcast(network(true));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, noWifi.getVisibility());
        await(() -> list.deviceListAdapter.getItemCount() == 1);
    }
}
