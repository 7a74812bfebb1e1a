// Stand-in for the ad SDK's prefixed AEAD.
package com.google.android.gms.internal.ads;

public final class o12 {
    public final c02 a;
    public final byte[] b;

    public o12(c02 a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
