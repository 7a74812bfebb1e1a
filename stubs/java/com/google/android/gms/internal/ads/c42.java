// Stand-in for the ad SDK's variant.
package com.google.android.gms.internal.ads;

public enum c42 {
    b
}
