// Stand-in for the ad SDK's HMAC proto serialization.
package com.google.android.gms.internal.ads;

public final class z42 {
    public static final u12 a = new u12();

    public static s62 a(i42.Params p) {
        s62 m = new s62();
        m.a = p.b;
        return m;
    }
}
