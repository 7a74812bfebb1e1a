/*
 * Robolectric tests of ad client pieces that talk over binders. A video controller stub is reached
 * through a Binder without a local interface, so each call takes the proxy and transact path, and
 * each answer is checked. The other tests check the fields the ad loader proxy writes, that
 * NoOpCallbacks keeps only its last listener, and the three kinds of SortingComparator.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pq2;

import config.RequestConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdClientFragmentsTest {

    /**
     * Fixed return values tie each proxy answer to one stub method, and log records the order of
     * the void calls.
     */
    static class Controller extends VideoControllerStub {
        String log = "";
        boolean muted;
        VideoLifecycleCallbacks callbacks;
        public void play() { log += "play,"; }
        public void pause() { log += "pause,"; }
        public void stop() { log += "stop,"; }
        public void setMuted(boolean muted) { this.muted = muted; }
        public boolean isMuted() { return muted; }
        public int getPlaybackState() { return 2; }
        public float getDuration() { return 30f; }
        public float getCurrentTime() { return 7.5f; }
        public float getAspectRatio() { return 1.5f; }
        public boolean isCustomControlsEnabled() { return true; }
        public boolean isClickToExpandEnabled() { return false; }
        public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }
        public VideoLifecycleCallbacks getLifecycleCallbacks() { return callbacks; }
    }

    /** A binder without a local interface, as from another process. */
    static Binder remote(Binder target) {
        // An anonymous Binder has no attached interface, so asInterface must build a proxy.
        // onTransact forwards each call so the stub's own transaction handling runs.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void videoControllerIsLocalInProcessAndAnswersEachCodeAcrossABinder() throws Exception {
        Controller stub = new Controller();
        // A null binder gives null, and a stub inside the process is returned as itself rather
        // than wrapped.
        assertNull(VideoControllerStub.asInterface(null));
        assertSame(stub, VideoControllerStub.asInterface(stub));
        VideoController proxy = VideoControllerStub.asInterface(remote(stub));
        assertTrue(proxy instanceof VideoControllerProxy);

        proxy.play();
        proxy.pause();
        proxy.stop();
        // Each forwarded transact runs the stub method before it returns, so the log keeps the
        // call order.
        assertEquals("play,pause,stop,", stub.log);
        proxy.setMuted(true);
        // The flag makes a round trip through two separate transactions.
        assertTrue(proxy.isMuted());
        assertEquals(2, proxy.getPlaybackState());
        // A delta of 0 means each float must come through the parcel exactly.
        assertEquals(30f, proxy.getDuration(), 0f);
        assertEquals(7.5f, proxy.getCurrentTime(), 0f);
        assertEquals(1.5f, proxy.getAspectRatio(), 0f);
        assertTrue(proxy.isCustomControlsEnabled());
        assertFalse(proxy.isClickToExpandEnabled());

        // Callbacks from another process arrive as a proxy, in-process ones as themselves.
        Binder callbackBinder = new Binder();
        // callbackBinder has no local interface, so the stub receives a proxy, whose asBinder is
        // the same binder.
        proxy.setLifecycleCallbacks(new VideoLifecycleCallbacksProxy(callbackBinder));
        assertTrue(stub.callbacks instanceof VideoLifecycleCallbacksProxy);
        assertSame(callbackBinder, proxy.getLifecycleCallbacks().asBinder());
        VideoLifecycleCallbacks local = () -> callbackBinder;
        // Attaching the interface under the callback descriptor lets the stub receive the local
        // lambda itself rather than a proxy.
        callbackBinder.attachInterface(local, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        proxy.setLifecycleCallbacks(local);
        assertSame(local, stub.callbacks);
        // Null passes through the parcel and comes back as null.
        proxy.setLifecycleCallbacks(null);
        assertNull(proxy.getLifecycleCallbacks());

        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        // Code 14 with a valid interface token is not handled, so transact returns false.
        assertFalse(stub.transact(14, data, Parcel.obtain(), 0));
    }

    @Test
    public void adLoaderProxySendsTheRequestAsCode1() {
        String[] sent = new String[1];
        Binder loader = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.client.IAdLoader");
                // Records the transaction code, then two ints and a long in the order they were
                // written.
                sent[0] = code + "," + data.readInt() + "," + data.readInt() + "," + data.readLong();
                reply.writeNoException();
                return true;
            }
        };
        new AdLoaderProxy(loader).loadAd(new AdRequestParcel(8, 5L, null, 0, null, false, 0, false, null, null, null,
                null, null, null, null, null, null, false, null, 0, "G", null, null, null, 0, 60000L));
        // The code is 1, a leading 1 comes before the request fields, and 8 and 5 are the first
        // two constructor arguments.
        assertEquals("1,1,8,5", sent[0]);
    }

    @Test
    public void noOpBuilderKeepsOnlyTheLastListenerForItsLoaders() {
        NoOpCallbacks builder = new NoOpCallbacks();
        int[] heard = {0, 0};
        builder.setListener(() -> heard[0]++);
        // The second setListener replaces the first, so one loadAd reaches only the second
        // counter: {0, 1}.
        builder.setListener(() -> heard[1]++);
        builder.createAdLoader().loadAd(null);
        assertArrayEquals(new int[] {0, 1}, heard);
    }

    static pq2 entry(boolean flags, int b, int a) {
        pq2 entry = new pq2();
        entry.v = flags;
        entry.y = true;
        entry.B = b;
        entry.A = a;
        return entry;
    }

    @Test
    public void sortingComparatorKinds() {
        // The rating order is reversed and an unknown "X" is appended. Kind 0 puts X first and the
        // rest back into ratingOrder, so unknown ratings sort before known ones.
        List<String> ratings = new ArrayList<>(RequestConfig.ratingOrder);
        Collections.reverse(ratings);
        ratings.add("X");
        ratings.sort(new SortingComparator(0));
        assertEquals("X", ratings.remove(0));
        assertEquals(RequestConfig.ratingOrder, ratings);

        SortingComparator bytes = new SortingComparator(1);
        // In these cases kind 1 looks only at length: equal lengths compare as 0 whatever the
        // bytes, and the shorter array sorts first.
        assertEquals(0, bytes.compare(new byte[] {1, 2}, new byte[] {3, 4}));
        assertTrue(bytes.compare(new byte[1], new byte[2]) < 0);

        // B decides before A; the first entry's flags pick natural or reversed order.
        SortingComparator entries = new SortingComparator(2);
        // B is 1 against 2, so the result is negative though A is 9 against 0. Next, B ties and A
        // 5 beats 3 for a positive result. Last, a false flag on the first entry reverses that
        // same pair to negative.
        assertTrue(entries.compare(entry(true, 1, 9), entry(true, 2, 0)) < 0);
        assertTrue(entries.compare(entry(true, 1, 5), entry(true, 1, 3)) > 0);
        assertTrue(entries.compare(entry(false, 1, 5), entry(true, 1, 3)) < 0);
    }
}
