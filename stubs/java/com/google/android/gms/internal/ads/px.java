// Stand-in for the ad SDK's mediation adapter creator (no adapters on the stand-in).
package com.google.android.gms.internal.ads;

public final class px {
}
