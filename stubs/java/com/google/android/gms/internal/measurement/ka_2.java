// Stand-in for the measurement SDK's flag supplier.
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    public static final ka_2 s = new ka_2();
    public final na_2 v = new na_2();

    public na_2 get() {
        return this.v;
    }
}
