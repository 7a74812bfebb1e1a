// Stand-in for the ad SDK's ad size; app-open ads fill the screen.
package ads.client;

public final class AdSizeSpec {
    public final boolean fullScreen;

    public AdSizeSpec(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public static AdSizeSpec create() {
        return new AdSizeSpec(true);
    }
}
