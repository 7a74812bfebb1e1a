// Stand-in for the ad SDK's AES-EAX params proto (IV size).
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class y52 implements Serializable {
    public int a;

    public static ba2 E() {
        return new ba2(new y52());
    }

    public static void H(y52 m, int v) {
        m.a = v;
    }
}
