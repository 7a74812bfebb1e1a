// Stand-in for the ad SDK player's extractor factory.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.Map;

public interface v0_2 {
    s0_2[] d(Uri u, Map m);
}
