// Stand-in for the ad SDK's on/off switch for background app-open loads.
package com.google.android.gms.internal.ads;

public final class qp {
    public static final qp d = new qp(Boolean.FALSE);

    public Object value;

    public qp(Object value) {
        this.value = value;
    }

    public Object d() {
        return this.value;
    }
}
