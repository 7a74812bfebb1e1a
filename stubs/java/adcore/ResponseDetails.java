// Stand-in for the ad SDK's response info of a loaded ad: the unit and the request it answered.
package adcore;

import ads.client.AdRequestParcel;

public final class ResponseDetails {
    public final String adUnitId;
    public final AdRequestParcel request;

    public ResponseDetails(String adUnitId, AdRequestParcel request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }
}
