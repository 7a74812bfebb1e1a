// Stand-in for the ad SDK's literal ByteString.
package com.google.android.gms.internal.ads;

public final class b92 extends d92 {
    public b92(byte[] a) {
        super(a);
    }
}
