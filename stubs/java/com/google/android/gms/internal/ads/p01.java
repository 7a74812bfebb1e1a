// Stand-in for the ad SDK's ad response record.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class p01 {
    public final int a;
    public final Map b;
    public final String c;
    public final long d;

    public p01(int a, Map b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
