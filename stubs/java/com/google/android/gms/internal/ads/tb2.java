// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

public final class tb2 {
    public static final tb2 c = new tb2();
}
