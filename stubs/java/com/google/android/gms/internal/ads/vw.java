// Stand-in for an ad SDK interface.
package com.google.android.gms.internal.ads;

public interface vw {
    void i(Throwable t, String s, float f);
}
