// Stand-in for the measurement SDK's flag supplier.
package com.google.android.gms.internal.measurement;

public final class ib {
    public static final ib s = new ib();
    public final lb v = new lb();

    public lb get() {
        return this.v;
    }
}
