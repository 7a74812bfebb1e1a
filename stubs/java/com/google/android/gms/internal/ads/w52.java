// Stand-in for the ad SDK's AES-EAX key format proto.
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class w52 implements Serializable {
    public y52 a;
    public int b;

    public static ba2 E() {
        return new ba2(new w52());
    }

    public static void I(w52 m, y52 v) {
        m.a = v;
    }

    public static void J(w52 m, int v) {
        m.b = v;
    }

    public d92 b() {
        return d92.w(this);
    }
}
