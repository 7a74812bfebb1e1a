package com.beldenix.universal.tv.remote.control.sams.wifi;

import static android.os.Looper.getMainLooper;
import static com.beldenix.universal.tv.remote.control.sams.wifi.TvListTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.beldenix.universal.tv.remote.control.sams.R;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.remote.ConnectionCallback;
import app.remote.ConnectionManager;
import app.remote.OpenRemoteRunnable;
import tv.StandInTv;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    final TvListTest host = new TvListTest();

    /**
     * KEYS and NAMES are parallel arrays of 31 entries each: clicking KEYS[i] must make the TV
     * receive "KEY_" plus NAMES[i], so the two arrays must change together.
     */
    static final int[] KEYS = {R.id.power_btn, R.id.vol_up_id, R.id.vol_down_id, R.id.channel_up_id,
            R.id.channel_down_id, R.id.mute_btn, R.id.pad_up, R.id.pad_down, R.id.pad_left, R.id.pad_right,
            R.id.ok_btn, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six,
            R.id.btn_seven, R.id.btn_eight, R.id.btn_nine, R.id.btn_zero, R.id.r_btn, R.id.g_btn, R.id.y_btn,
            R.id.b_btn, R.id.fast_bacword, R.id.play_pause, R.id.fast_forward, R.id.home_btn, R.id.setting_btn,
            R.id.exit_btn};
    static final String[] NAMES = {"POWER", "VOLUP", "VOLDOWN", "CHUP", "CHDOWN", "MUTE", "UP", "DOWN", "LEFT",
            "RIGHT", "ENTER", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "RED", "GREEN", "YELLOW", "CYAN",
            "REWIND", "PAUSE", "FF", "HOME", "MENU", "EXIT"};

    @Before
    public void setUp() throws Exception {
        this.host.setUp();
    }

    @After
    public void tearDown() throws Exception {
        this.host.tearDown();
    }

    @Test
    public void tapOpensTheRemoteOnceAndEveryKeyReachesTheTv() throws Exception {
        StandInTv tv = this.host.tv = new StandInTv("Living Room", this.host.port, 8002);
        SamsungListActivity list = TvListTest.foundList();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The progress layout shows while the connection is made and hides once the remote has
        // opened.
        assertEquals(View.VISIBLE, list.progressLayout.getVisibility());
        await(() -> list.remoteOpened);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(SamsungRemoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        // Running the open step again with a fresh callback must not start a second remote screen.
        new OpenRemoteRunnable(new ConnectionCallback(ConnectionManager.getInstance().socketManager)).run();
        assertNull(shadowOf(list).getNextStartedActivity());

        SamsungRemoteActivity remote = Robolectric.buildActivity(SamsungRemoteActivity.class, opened).setup().get();
        View num = remote.findViewById(R.id.num_btn);
        View pad = remote.findViewById(R.id.pad_btn);
        // The number and pad buttons switch which layout is visible and swap each button between
        // its active and inactive drawable.
        num.performClick();
        assertEquals(View.VISIBLE, remote.numberLayout.getVisibility());
        assertEquals(View.GONE, remote.padLayout.getVisibility());
        assertEquals(R.drawable.num_btn_active, shadowOf(num.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.pad_inactive_btn, shadowOf(pad.getBackground()).getCreatedFromResId());
        pad.performClick();
        assertEquals(View.VISIBLE, remote.padLayout.getVisibility());
        assertEquals(R.drawable.pad_btn_active, shadowOf(pad.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.num_btn, shadowOf(num.getBackground()).getCreatedFromResId());

        for (int i = 0; i < KEYS.length; i++) {
            remote.findViewById(KEYS[i]).performClick();
            // Each key waits up to 10 s because commands reach the TV over its socket rather than
            // at once.
            assertEquals("KEY_" + NAMES[i], tv.commands.poll(10, TimeUnit.SECONDS));
        }

        // A lost-network broadcast closes the remote and clears both the socket and the connected
        // device.
        remote.sendBroadcast(TvListTest.network(false));
        shadowOf(getMainLooper()).idle();
        assertTrue(remote.isFinishing());
        assertNull(ConnectionManager.getInstance().webSocket);
        assertNull(ConnectionManager.connectedDevice);
    }

    @Test
    public void aTvShowingAnotherCertificateThanAtTheFirstConnectionIsRefused() throws Exception {
        this.host.tv = new StandInTv("Living Room", this.host.port, 8002);
        SamsungListActivity list = TvListTest.foundList();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> list.remoteOpened);
        shadowOf(list).getNextStartedActivity();
        this.host.tv.stop();
        Field key = StandInTv.class.getDeclaredField("sslContext");
        key.setAccessible(true);
        key.set(null, null);
        this.host.tv = new StandInTv("Living Room", this.host.port, 8002);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The app must refuse the changed certificate with the error toast, leaving remoteOpened
        // false, no activity started and no socket.
        await(() -> "Something went wrong, please reconnect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.remoteOpened);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(ConnectionManager.getInstance().webSocket);
    }

    @Test
    public void tvStoppedAfterDiscoveryEndsInTheErrorToast() throws Exception {
        StandInTv tv = this.host.tv = new StandInTv("Living Room", this.host.port, 8002);
        SamsungListActivity list = TvListTest.foundList();
        tv.stop();
        this.host.tv = null;
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> "Something went wrong, please reconnect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        assertFalse(list.remoteOpened);
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
