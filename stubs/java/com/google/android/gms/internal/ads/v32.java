// Stand-in for the ad SDK's parameters parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface v32 {
    sy1 i(m32 s) throws GeneralSecurityException;
}
