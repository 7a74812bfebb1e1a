// Stand-in for the ad SDK's base of load callbacks; kind names the ad format (1: app open).
package adload;

import com.google.android.gms.internal.ads.bx0;

public abstract class LoadCallbackBase implements bx0 {
    public final int kind;

    public LoadCallbackBase(int kind) {
        this.kind = kind;
    }
}
