// Stand-in for the ad SDK's public ad request and its builder.
package com.google.android.gms.ads;

import adcore.LoadRequest;
import ads.client.AdRequestData;

public class AdRequest extends LoadRequest {
    public AdRequest(Builder builder) {
        super(builder.data);
    }

    public static class Builder {
        public final AdRequestData data = new AdRequestData();
    }
}
