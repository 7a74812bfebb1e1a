// Stand-in for the ad SDK's playback controller.
package adcore;

public final class PlaybackController {
    public interface Callbacks {
        void notifyListener();
    }
}
