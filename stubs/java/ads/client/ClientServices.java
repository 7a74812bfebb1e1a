// Stand-in for the ad SDK's client services.
package ads.client;

import device.DeviceInfo;

public final class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final DeviceInfo deviceInfo = new DeviceInfo();
}
