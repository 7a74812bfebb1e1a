// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class ij2 {
    public static final SecureRandom h = new SecureRandom();
}
