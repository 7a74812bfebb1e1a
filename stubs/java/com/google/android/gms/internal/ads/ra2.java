// Stand-in for the ad SDK's proto parse error.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ra2 extends IOException {
    public ra2(Throwable cause) {
        super(cause);
    }
}
