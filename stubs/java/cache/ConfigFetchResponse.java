// Stand-in for remote config's fetched container: parameter values and experiments.
package cache;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigFetchResponse {
    public final JSONObject configs;
    public final JSONArray experiments;

    public ConfigFetchResponse(JSONObject configs, JSONArray experiments) {
        this.configs = configs;
        this.experiments = experiments;
    }
}
