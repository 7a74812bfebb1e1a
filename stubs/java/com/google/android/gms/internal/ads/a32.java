// Stand-in for the ad SDK's key parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface a32 {
    e0_2 h(l32 s) throws GeneralSecurityException;
}
