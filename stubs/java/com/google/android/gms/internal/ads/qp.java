// Stand-in for the ad SDK's on/off switch for background app-open loads.
package com.google.android.gms.internal.ads;

public final class qp {
    public static final qp d = new qp(Boolean.FALSE);

    public Boolean value;

    public qp(Boolean value) {
        this.value = value;
    }

    public Boolean d() {
        return this.value;
    }
}
