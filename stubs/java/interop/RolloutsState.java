// Stand-in for the rollouts interop state: the activated parameter values.
package interop;

import org.json.JSONObject;

public class RolloutsState {
    public final JSONObject values;

    public RolloutsState(JSONObject values) {
        this.values = values;
    }
}
