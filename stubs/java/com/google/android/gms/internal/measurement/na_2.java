// Stand-in for the measurement SDK's flag values.
package com.google.android.gms.internal.measurement;

public final class na_2 {
    public boolean d;

    public boolean d() {
        return this.d;
    }
}
