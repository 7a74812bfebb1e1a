// Stand-in for the ad SDK's KMS envelope proto serialization.
package com.google.android.gms.internal.ads;

public final class o02 {
    public static final z22 a_5 = new z22();

    public static n02 a(String kekUri, p72 p) {
        return new n02(p, kekUri, null);
    }
}
