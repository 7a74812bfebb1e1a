// Stand-in for the ad SDK's proto message builder.
package com.google.android.gms.internal.ads;

public class ba2 {
    public final Object s;

    public ba2(Object s) {
        this.s = s;
    }

    public void k() {
    }

    public Object i() {
        return this.s;
    }
}
