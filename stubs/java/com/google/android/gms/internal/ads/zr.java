// Stand-in for an ad SDK listener/adapter type (no members are called).
package com.google.android.gms.internal.ads;

public interface zr {
}
