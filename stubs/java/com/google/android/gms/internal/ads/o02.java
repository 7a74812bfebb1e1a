// Stand-in for the ad SDK's KMS envelope proto serialization.
package com.google.android.gms.internal.ads;

public final class o02 {
    public static n02 a(String kekUri, p72 p) {
        return new n02(p, kekUri, null);
    }
}
