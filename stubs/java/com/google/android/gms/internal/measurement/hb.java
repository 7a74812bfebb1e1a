// Stand-in for the measurement SDK's flag supplier.
package com.google.android.gms.internal.measurement;

public final class hb {
    public static final hb s = new hb();
    public final gb v = new gb();

    public gb get() {
        return this.v;
    }
}
