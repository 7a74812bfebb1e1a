// Stand-in for an ad SDK interface.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface r60 {
    Object c(JSONObject o);
}
