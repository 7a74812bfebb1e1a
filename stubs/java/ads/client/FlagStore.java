// Stand-in for the ad SDK's flag values, keyed by the flag keys in eo.
package ads.client;

import com.google.android.gms.internal.ads.eo;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<Object, Boolean> values = new HashMap<>();

    public FlagStore() {
        this.values.put(eo.ia, Boolean.FALSE);
        this.values.put(eo.r8, Boolean.FALSE);
    }
}
