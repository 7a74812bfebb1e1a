// Stand-in for the ad SDK's key variant.
package com.google.android.gms.internal.ads;

public enum o42 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
