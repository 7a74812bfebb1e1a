// Stand-in for an ad SDK class.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class x20 {
    public final JSONObject a;

    public x20(JSONObject a) {
        this.a = a;
    }
}
