// Stand-in for the ad SDK's key serializer.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface b22 {
    l32 b(e0_2 k) throws GeneralSecurityException;
}
