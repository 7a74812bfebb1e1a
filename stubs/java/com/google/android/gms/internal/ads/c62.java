// Stand-in for the ad SDK's AES-GCM key format proto (version, key size).
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class c62 implements Serializable {
    public int a;
    public int b;

    public static c62 H(d92 v, r92 r) throws ra2 {
        return d92.p(v.a, c62.class);
    }

    public int E() {
        return this.a;
    }

    public int D() {
        return this.b;
    }

    public d92 b() {
        return d92.w(this);
    }
}
