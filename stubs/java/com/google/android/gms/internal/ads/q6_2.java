// Stand-in for the ad SDK player's seeker.
package com.google.android.gms.internal.ads;

public interface q6_2 {
    long e(l0_2 i);

    k1_2 c();

    void h(long p);
}
