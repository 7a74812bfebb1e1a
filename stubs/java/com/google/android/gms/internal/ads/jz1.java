// Stand-in for the ad SDK's AES-EAX parameters.
package com.google.android.gms.internal.ads;

public final class jz1 extends sy1 {
    public final int a;
    public final int b;
    public final o42 c;

    public jz1(int keySize, int ivSize, o42 variant) {
        this.a = keySize;
        this.b = ivSize;
        this.c = variant;
    }
}
