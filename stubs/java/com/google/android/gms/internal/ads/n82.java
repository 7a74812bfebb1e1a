// Stand-in for the ad SDK's Bytes.
package com.google.android.gms.internal.ads;

public final class n82 {
    public final byte[] a;

    public n82(byte[] a) {
        this.a = a.clone();
    }

    public byte[] b() {
        return this.a.clone();
    }
}
