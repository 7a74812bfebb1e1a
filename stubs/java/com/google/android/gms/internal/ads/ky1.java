// Stand-in for the ad SDK's AES-GCM parameters.
package com.google.android.gms.internal.ads;

public final class ky1 extends sy1 {
    public final int a;
    public final int b;
    public final int c;
    public final o42 d;

    /**
     * No size checks, unlike Tink's AES-GCM parameters builder.
     */
    public ky1(int keySize, int ivSize, int tagSize, o42 variant) {
        this.a = keySize;
        this.b = ivSize;
        this.c = tagSize;
        this.d = variant;
    }
}
