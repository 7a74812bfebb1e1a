// Stand-in for the ad SDK's key template builder.
package com.google.android.gms.internal.ads;

public final class v62 extends ba2 {
    public v62() {
        super(new w62());
    }

    public void m(String v) {
        ((w62) this.s).a = v;
    }

    public void n(d92 v) {
        ((w62) this.s).b = v;
    }

    public void l(p72 v) {
        ((w62) this.s).c = v;
    }
}
