package ads.client;

import device.DeviceInfo;

// Stand-in for the ad SDK's client services.
public final class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final DeviceInfo deviceInfo = new DeviceInfo();
}
