// Stand-in for the ad SDK's fallback ChaCha20-Poly1305 AEAD.
package com.google.android.gms.internal.ads;

public final class z72 {
    public final byte[] a;
    public final byte[] b;

    public z72(byte[] key, byte[] prefix) {
        this.a = key;
        this.b = prefix;
    }
}
