// Stand-in for the ad SDK's AES-CTR-HMAC variant.
package com.google.android.gms.internal.ads;

public enum bz1 {
    b
}
