// Stand-in for the measurement SDK's flag values.
package com.google.android.gms.internal.measurement;

public final class p9_2 {
    public long c;
    public long y;
    public long D;
    public long t;
    public long x;
    public long i;
    public long b0;
    public long n0;

    public long c() {
        return this.c;
    }

    public long y() {
        return this.y;
    }

    public long D() {
        return this.D;
    }

    public long t() {
        return this.t;
    }

    public long x() {
        return this.x;
    }

    public long i() {
        return this.i;
    }

    public long b0() {
        return this.b0;
    }

    public long n0() {
        return this.n0;
    }
}
