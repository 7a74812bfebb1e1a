// Stand-in for the ad SDK's ChaCha20-Poly1305 key proto.
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class j62 implements Serializable {
    public d92 a;

    public static ba2 E() {
        return new ba2(new j62());
    }

    public static void J(j62 m, d92 v) {
        m.a = v;
    }

    public d92 b() {
        return d92.w(this);
    }
}
