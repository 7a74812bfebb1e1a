// Stand-in for the ad SDK's load callback: an ad loaded (l) or the load failed (k).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public interface bx0 {
    void l(Object ad);

    void k(LoadAdError error);
}
