// Stand-in for the measurement SDK's flag values.
package com.google.android.gms.internal.measurement;

public final class lb {
    public boolean a;

    public boolean a() {
        return this.a;
    }
}
