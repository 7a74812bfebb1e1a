// Stand-in for the ad SDK's HMAC params proto (tag size).
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class s62 implements Serializable {
    public int a;
}
