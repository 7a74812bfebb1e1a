// Stand-in for an ad SDK constant.
package com.google.android.gms.internal.ads;

public enum a7_2 {
    c
}
