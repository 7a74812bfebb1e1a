// Stand-in for the measurement SDK's flag supplier.
package com.google.android.gms.internal.measurement;

public final class m9_2 {
    public static final m9_2 s = new m9_2();
    public final p9_2 v = new p9_2();

    public p9_2 get() {
        return this.v;
    }
}
