// Stand-in for an ad SDK interface.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface er1 {
    JSONObject d(Object o) throws JSONException;
}
