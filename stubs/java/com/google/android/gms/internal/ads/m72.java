// Stand-in for the ad SDK's KMS envelope key proto (version, KEK URI).
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class m72 implements Serializable {
    public int a;
    public String b;

    public static m72 G(d92 v, r92 r) throws ra2 {
        return d92.p(v.a, m72.class);
    }

    public int D() {
        return this.a;
    }

    public String H() {
        return this.b;
    }

    public d92 b() {
        return d92.w(this);
    }
}
