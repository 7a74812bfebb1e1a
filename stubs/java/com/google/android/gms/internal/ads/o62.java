// Stand-in for the ad SDK's HMAC key proto.
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class o62 implements Serializable {
    public s62 a;
    public d92 b;

    public static ba2 E() {
        return new ba2(new o62());
    }

    public static void L(o62 m, s62 v) {
        m.a = v;
    }

    public static void M(o62 m, d92 v) {
        m.b = v;
    }

    public d92 b() {
        return d92.w(this);
    }
}
