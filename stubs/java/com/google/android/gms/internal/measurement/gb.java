// Stand-in for the measurement SDK's flag values.
package com.google.android.gms.internal.measurement;

public final class gb {
    public boolean d;

    public boolean d() {
        return this.d;
    }
}
