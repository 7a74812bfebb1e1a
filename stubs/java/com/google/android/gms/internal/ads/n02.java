// Stand-in for the ad SDK's KMS envelope parameters.
package com.google.android.gms.internal.ads;

public final class n02 {
    public final p72 a;
    public final String b;
    public final sy1 d;

    public n02(p72 a, String b, sy1 d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
