// Stand-in for remote config's rollouts publisher: subscribers get the activated state on an executor.
package rollouts;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import cache.ConfigFetchResponse;
import executors.BackgroundExecutors;
import interop.RolloutsState;
import interop.Subscriber;
import remoteconfig.PublishException;

public class RolloutsHandler {
    public final Converter converter = new Converter();
    public final Set<Subscriber> subscribers = ConcurrentHashMap.newKeySet();
    public final Executor executor = BackgroundExecutors.executor;

    public static class Converter {
        public RolloutsState convert(ConfigFetchResponse response) throws PublishException {
            try {
                // Copies every activated config, while the real handler publishes only rollout
                // assignments built from rollout metadata.
                return new RolloutsState(new JSONObject(response.configs.toString()));
            } catch (JSONException e) {
                throw new PublishException("Could not read the activated configs", e);
            }
        }
    }
}
