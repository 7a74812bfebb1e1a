// Stand-in for the ad SDK's KMS envelope AEAD.
package com.google.android.gms.internal.ads;

public final class c02 {
    public static final byte[] c = new byte[0];
    public final w62 a;
    public final vx1 b;

    public c02(w62 a, vx1 b) {
        this.a = a;
        this.b = b;
    }
}
