// Stand-in for the ad SDK's IVideoController binder interface.
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getDuration();

    float getCurrentTime();

    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getAspectRatio();

    boolean isCustomControlsEnabled();

    VideoLifecycleCallbacks getLifecycleCallbacks();

    boolean isClickToExpandEnabled();

    void stop();
}
