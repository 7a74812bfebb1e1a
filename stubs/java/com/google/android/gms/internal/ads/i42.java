// Stand-in for the ad SDK's HMAC key.
package com.google.android.gms.internal.ads;

public final class i42 extends e0_2 {
    public final Params s;
    public final SecretBytes t;
    public final Integer v;

    /**
     * Accepts anything; Tink's HmacKey builder rejects mismatched key sizes or ids.
     */
    public i42(Params s, SecretBytes t, Integer v) {
        this.s = s;
        this.t = t;
        this.v = v;
    }

    public static final class Params {
        public final int b;
        public final o42 c;

        public Params(int tagSize, o42 variant) {
            this.b = tagSize;
            this.c = variant;
        }
    }
}
