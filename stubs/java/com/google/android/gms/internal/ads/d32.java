// Stand-in for the ad SDK's primitive constructor.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface d32 {
    Object b_5(e0_2 k) throws GeneralSecurityException;
}
