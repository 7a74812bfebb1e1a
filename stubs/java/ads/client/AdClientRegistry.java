// Stand-in for the ad SDK's client registry: the ad manager factory and a JSON helper.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.px;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final ManagerFactory managerFactory = new ManagerFactory();
    public final Util util = new Util();

    public static class ManagerFactory {
        /**
         * Size and adapters are ignored here: every manager gets only the context and unit id, and
         * loads as the stub AdManager does, unlike the SDK's factory, which builds the manager
         * from them.
         */
        public AdManager create(Context context, AdSizeSpec size, String adUnitId, px adapters) {
            return new AdManager(context, adUnitId);
        }
    }

    public static class Util {
        public JSONObject toJson(Map<?, ?> map) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                json.put(String.valueOf(entry.getKey()), JSONObject.wrap(entry.getValue()));
            }
            return json;
        }
    }
}
