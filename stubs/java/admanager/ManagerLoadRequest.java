// Stand-in for the ad SDK's ad-manager load request.
package admanager;

import adcore.LoadRequest;
import ads.client.AdRequestData;

public class ManagerLoadRequest extends LoadRequest {
    public ManagerLoadRequest(AdRequestData requestData) {
        super(requestData);
    }
}
