// Stand-in for the ad SDK's load callback: an ad loaded (l) or the load failed (k).
package com.google.android.gms.internal.ads;

import d4.k_2;

public interface bx0 {
    void l(Object ad);

    void k(k_2 error);
}
