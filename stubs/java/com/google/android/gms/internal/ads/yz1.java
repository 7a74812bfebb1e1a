// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

public final class yz1 {
    public static final c32 a = new c32();
}
