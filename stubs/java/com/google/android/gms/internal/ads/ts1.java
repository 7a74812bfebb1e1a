// Stand-in for the ad SDK's comparison chain: the first non-zero comparison decides.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class ts1 {
    public static final ts1 a = new ts1(0);
    private final int result;

    private ts1(int result) {
        this.result = result;
    }

    public ts1 c(Object left, Object right, Comparator ordering) {
        if (this.result != 0) {
            return this;
        }
        int compared = ordering.compare(left, right);
        return compared == 0 ? this : new ts1(compared);
    }

    public int a() {
        return this.result;
    }
}
