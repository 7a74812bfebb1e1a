// Stand-in for the ad SDK's secret key bytes.
package com.google.android.gms.internal.ads;

public final class SecretBytes {
    public final n82 s;

    public SecretBytes(byte[] b) {
        this.s = new n82(b);
    }

    public byte[] m() {
        return this.s.b();
    }
}
