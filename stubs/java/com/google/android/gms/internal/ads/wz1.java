// Stand-in for the ad SDK's ChaCha20-Poly1305 key.
package com.google.android.gms.internal.ads;

public final class wz1 extends e0_2 {
    public final Params s;
    public final SecretBytes t;
    public final n82 u;
    public final Integer v;

    public wz1(o42 variant, SecretBytes t, n82 u, Integer v) {
        this.s = new Params();
        this.s.a = variant;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    public static final class Params {
        public o42 a;
    }
}
