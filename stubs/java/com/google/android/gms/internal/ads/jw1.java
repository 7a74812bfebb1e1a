// Stand-in for an ad SDK interface.
package com.google.android.gms.internal.ads;

import futures.FutureValue;

public interface jw1 {
    FutureValue a();
}
