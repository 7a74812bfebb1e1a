// Stand-in for the ad SDK's output prefix type.
package com.google.android.gms.internal.ads;

public enum p72 {
    TINK, CRUNCHY, LEGACY, RAW
}
