// Stand-in for the ad SDK's load request: the request data it carries.
package adcore;

import ads.client.AdRequestData;

public class LoadRequest {
    public final AdRequestData requestData;

    public LoadRequest(AdRequestData requestData) {
        this.requestData = requestData;
    }
}
