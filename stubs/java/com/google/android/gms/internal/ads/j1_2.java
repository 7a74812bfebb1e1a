// Stand-in for the ad SDK player's unseekable seek map.
package com.google.android.gms.internal.ads;

public final class j1_2 implements k1_2 {
    public final long a;
    public final long b;

    public j1_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
