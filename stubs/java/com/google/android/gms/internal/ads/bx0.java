package com.google.android.gms.internal.ads;

import d4.k_2;

// Stand-in for the ad SDK's load callback: an ad loaded (l) or the load failed (k).
public interface bx0 {
    void l(Object ad);

    void k(k_2 error);
}
