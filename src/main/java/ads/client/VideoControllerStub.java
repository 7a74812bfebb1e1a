/*
 * Binder stub for the video controller interface: asInterface turns a binder into a
 * VideoController, and q4 decodes incoming transaction codes into calls on the abstract player
 * methods a subclass implements, writing any results back to the reply parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.vh;

public abstract class VideoControllerStub extends uh implements VideoController {

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Returns null for a null binder, the local object when the binder is in this process and
     * already implements VideoController, and otherwise a VideoControllerProxy over the binder.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean q4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                play();
                break;
            case 2:
                pause();
                break;
            case 3:
                // Any nonzero int means muted, so 2 sets muted to true.
                boolean muted = data.readInt() != 0;
                vh.b(data);
                setMuted(muted);
                break;
            case 4:
                boolean mutedState = isMuted();
                reply.writeNoException();
                reply.writeInt(mutedState ? 1 : 0);
                return true;
            case 5:
                int state = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(state);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 8:
                IBinder readStrongBinder = data.readStrongBinder();
                VideoLifecycleCallbacks callbacks = null;
                // A null binder clears the callbacks by passing null; otherwise a local
                // implementation is used directly and a remote one is wrapped in
                // VideoLifecycleCallbacksProxy.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                vh.b(data);
                setLifecycleCallbacks(callbacks);
                break;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10:
                boolean customControls = isCustomControlsEnabled();
                reply.writeNoException();
                reply.writeInt(customControls ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks currentCallbacks = getLifecycleCallbacks();
                reply.writeNoException();
                vh.e(reply, currentCallbacks);
                return true;
            case 12:
                boolean clickToExpand = isClickToExpandEnabled();
                reply.writeNoException();
                reply.writeInt(clickToExpand ? 1 : 0);
                return true;
            case 13:
                stop();
                break;
            default:
                return false;
        }
        // Reached only by command codes 1, 2, 3, 8 and 13, which have no return value.
        reply.writeNoException();
        return true;
    }
}
