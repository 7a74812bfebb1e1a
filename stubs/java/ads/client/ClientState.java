// Stand-in for the ad SDK's client state: the global request configuration.
package ads.client;

import config.RequestConfig;

public final class ClientState {
    private static final ClientState INSTANCE = new ClientState();

    public final RequestConfig requestConfig = new RequestConfig();

    public static ClientState getInstance() {
        return INSTANCE;
    }
}
