// Stand-in for the ad SDK's proto serialization.
package com.google.android.gms.internal.ads;

public final class y02 {
    public static p72 b(o42 v) {
        return (p72) z42.a.a(v);
    }
}
