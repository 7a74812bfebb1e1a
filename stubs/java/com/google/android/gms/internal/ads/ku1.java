// Stand-in for the ad SDK's reversed ordering.
package com.google.android.gms.internal.ads;

public final class ku1 extends bu1 {
    private final bu1 forward;

    public ku1(bu1 forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.forward.compare(right, left);
    }
}
