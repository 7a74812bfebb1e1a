// Stand-in for the ad SDK's key template proto.
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class w62 implements Serializable {
    public String a;
    public d92 b;
    public p72 c;

    public static v62 D() {
        return new v62();
    }

    public static w62 H(byte[] b, r92 r) throws ra2 {
        return d92.p(b, w62.class);
    }

    public String K() {
        return this.a;
    }

    public d92 J() {
        return this.b;
    }

    public p72 I() {
        return this.c;
    }

    public d92 b() {
        return d92.w(this);
    }
}
