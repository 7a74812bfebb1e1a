// Stand-in for the ad SDK's load callback: an ad loaded or the load failed.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public interface bx0 {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(LoadAdError error);
}
