// Stand-in for the ad SDK's AES-CTR-HMAC parameters builder (builds itself).
package com.google.android.gms.internal.ads;

public final class bk0 {
    public int aesKeySize;
    public int hmacKeySize;
    public int tagSize;
    public int ivSize;
    public az1 e;
    public bz1 f;

    public void c(int v) {
        this.aesKeySize = v;
    }

    public void d(int v) {
        this.hmacKeySize = v;
    }

    public void h(int v) {
        this.tagSize = v;
    }

    public void f(int v) {
        this.ivSize = v;
    }

    /**
     * Checks nothing, where Tink's builder rejects unset or invalid sizes.
     */
    public bk0 j() {
        return this;
    }
}
