// Stand-in for the ad SDK's AES-GCM proto serialization.
package com.google.android.gms.internal.ads;

public final class z02 {
    public static final z22 a_5 = new z22();

    public static o42 a(p72 p) {
        return o42.values()[p.ordinal()];
    }
}
