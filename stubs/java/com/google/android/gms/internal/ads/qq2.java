// Stand-in for the ad SDK's natural ordering.
package com.google.android.gms.internal.ads;

public final class qq2 extends bu1 {
    public static final qq2 j = new qq2();

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
