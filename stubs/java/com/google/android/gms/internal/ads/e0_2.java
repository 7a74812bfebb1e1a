// Stand-in for the ad SDK's crypto key.
package com.google.android.gms.internal.ads;

public abstract class e0_2 {
}
