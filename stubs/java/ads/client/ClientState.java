package ads.client;

import config.RequestConfig;

// Stand-in for the ad SDK's client state: the global request configuration.
public final class ClientState {
    private static final ClientState INSTANCE = new ClientState();

    public final RequestConfig requestConfig = new RequestConfig();

    public static ClientState getInstance() {
        return INSTANCE;
    }
}
