// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

public final class e02 {
    public static final d22 a = new d22();
}
