// Stand-in for the ad SDK's app-open orientation (1: portrait).
package ads.client;

public final class OrientationSpec {
    public final int orientation;

    public OrientationSpec(int orientation) {
        this.orientation = orientation;
    }
}
