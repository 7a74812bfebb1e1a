// Stand-in for the ad SDK's extension registry.
package com.google.android.gms.internal.ads;

public final class r92 {
    public static final r92 b = new r92();
    public static final r92 c = b;
}
