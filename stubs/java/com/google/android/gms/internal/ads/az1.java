// Stand-in for the ad SDK's hash type.
package com.google.android.gms.internal.ads;

public enum az1 {
    d
}
