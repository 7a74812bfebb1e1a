// Stand-in for the ad SDK's proto parameters serialization.
package com.google.android.gms.internal.ads;

public final class m32 {
    public final w62 b;

    private m32(w62 b) {
        this.b = b;
    }

    public static m32 a(w62 b) {
        return new m32(b);
    }
}
