// Stand-in for the ad SDK's javascript engine.
package com.google.android.gms.internal.ads;

public interface sw {
    void z(String n, au h);
}
