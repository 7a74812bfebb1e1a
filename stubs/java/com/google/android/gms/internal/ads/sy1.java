// Stand-in for the ad SDK's crypto parameters.
package com.google.android.gms.internal.ads;

public abstract class sy1 {
}
