// Stand-in for the ad SDK's JCE ChaCha20-Poly1305 AEAD.
package com.google.android.gms.internal.ads;

public final class c12 {
    public static final ThreadLocal<Object> f = new ThreadLocal<>();
    public final byte[] a;
    public final byte[] b;

    public c12(byte[] key, byte[] prefix) {
        this.a = key;
        this.b = prefix;
    }
}
