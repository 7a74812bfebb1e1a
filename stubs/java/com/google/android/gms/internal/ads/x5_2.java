// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

public final class x5_2 implements s0_2 {
    public final a7_2 a;
    public final int b;
    public final cu1 c;

    public x5_2(a7_2 a, int b, cu1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
