package admanager;

import adcore.LoadRequest;
import ads.client.AdRequestData;

// Stand-in for the ad SDK's ad-manager load request.
public class ManagerLoadRequest extends LoadRequest {
    public ManagerLoadRequest(AdRequestData requestData) {
        super(requestData);
    }
}
