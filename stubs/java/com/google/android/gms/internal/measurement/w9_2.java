// Stand-in for the measurement SDK's flag values.
package com.google.android.gms.internal.measurement;

public final class w9_2 {
    public boolean b;

    public boolean b() {
        return this.b;
    }
}
