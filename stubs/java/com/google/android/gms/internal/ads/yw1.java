// Stand-in for the ad SDK's futures helper.
package com.google.android.gms.internal.ads;

import futures.FutureValue;

public final class yw1 {
    public static FutureValue e0(Object v) {
        return new FutureValue(v);
    }
}
