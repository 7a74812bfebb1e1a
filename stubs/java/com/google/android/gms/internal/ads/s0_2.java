// Stand-in for the ad SDK player's extractor.
package com.google.android.gms.internal.ads;

public interface s0_2 {}
