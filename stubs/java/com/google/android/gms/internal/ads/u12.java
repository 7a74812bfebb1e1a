// Stand-in for the ad SDK's variant to output prefix converter.
package com.google.android.gms.internal.ads;

public final class u12 {
    public Object a(Object v) {
        return p72.values()[((o42) v).ordinal()];
    }
}
