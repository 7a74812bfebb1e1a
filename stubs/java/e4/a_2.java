// Stand-in for the ad SDK's public ad request (a) and its builder (a_3).
package e4;

import adcore.LoadRequest;
import ads.client.AdRequestData;

public class a_2 extends LoadRequest {
    public final AdRequestData a;

    public a_2(a_3 builder) {
        super(builder.data);
        this.a = builder.data;
    }

    public static class a_3 {
        public final AdRequestData data = new AdRequestData();
    }
}
