// Stand-in for the ad SDK's request data, which AdRequestBuilder turns into a parcel.
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final Set<String> categoryExclusions = new HashSet<>();
    public final List<String> contentUrls = new ArrayList<>();
    public String requestAgent;
    public boolean designedForFamilies;
    public int childDirectedTag = -1;
    public long timeoutMillis = 60000L;
    public long loadTimeMillis;
}
