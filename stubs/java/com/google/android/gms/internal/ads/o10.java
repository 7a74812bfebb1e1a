// Stand-in for the ad SDK's crash reporter: logs the exception under its tag.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class o10 {
    public final Context context;

    public o10(Context context) {
        this.context = context;
    }

    public static o10 a(Context context) {
        return new o10(context);
    }

    public void e(String tag, Throwable throwable) {
        Log.e("Ads", tag, throwable);
    }
}
