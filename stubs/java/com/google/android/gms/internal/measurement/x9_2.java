// Stand-in for the measurement SDK's flag supplier.
package com.google.android.gms.internal.measurement;

public final class x9_2 {
    public static final x9_2 s = new x9_2();
    public final w9_2 v = new w9_2();

    public w9_2 get() {
        return this.v;
    }
}
