// Stand-in for the ad SDK's parameters serializer.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface y12 {
    m32 l(sy1 p) throws GeneralSecurityException;
}
