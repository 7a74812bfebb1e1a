// Stand-in for the ad SDK's flag keys and flag setup.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class eo {
    // Load app-open ads on the background executor.
    public static final String ia = "app_open_background_load";
    // Log the ad request URL and post body.
    public static final String r8 = "log_ad_request_details";

    // The stand-in reads no flags from the device: FlagStore holds the defaults.
    public static void a(Context context) {
    }
}
