package com.google.android.gms.internal.ads;

// Stand-in for the ad SDK's mediation adapter creator (no adapters on the stand-in).
public final class px {
}
