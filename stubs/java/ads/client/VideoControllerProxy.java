// Stand-in for the ad SDK's IVideoController proxy: sends codes 1..13 as VideoControllerStub reads them.
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.th;
import com.google.android.gms.internal.ads.vh;

public final class VideoControllerProxy extends th implements VideoController {

    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    private Parcel call(int code) {
        return O(t(), code);
    }

    private boolean readBoolean(int code) {
        Parcel reply = call(code);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = call(code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public void play() {
        k0(t(), 1);
    }

    @Override
    public void pause() {
        k0(t(), 2);
    }

    @Override
    public void setMuted(boolean muted) {
        Parcel data = t();
        data.writeInt(muted ? 1 : 0);
        k0(data, 3);
    }

    @Override
    public boolean isMuted() {
        return readBoolean(4);
    }

    @Override
    public int getPlaybackState() {
        Parcel reply = call(5);
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public float getDuration() {
        return readFloat(6);
    }

    @Override
    public float getCurrentTime() {
        return readFloat(7);
    }

    @Override
    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = t();
        vh.e(data, callbacks);
        k0(data, 8);
    }

    @Override
    public float getAspectRatio() {
        return readFloat(9);
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return readBoolean(10);
    }

    @Override
    public VideoLifecycleCallbacks getLifecycleCallbacks() {
        Parcel reply = call(11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public boolean isClickToExpandEnabled() {
        return readBoolean(12);
    }

    @Override
    public void stop() {
        k0(t(), 13);
    }
}
