// Stand-in for the ad SDK's sorted entry: two flags and two keys.
package com.google.android.gms.internal.ads;

public final class pq2 {
    public boolean v;
    public boolean y;
    public int A;
    public int B;
}
