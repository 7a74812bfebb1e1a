// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

public final class z22 {
}
