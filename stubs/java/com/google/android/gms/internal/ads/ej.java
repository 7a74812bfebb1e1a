// Stand-in for the ad SDK's app-open load listener: hands a load result to its callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public final class ej {
    public final bx0 callback;
    public final String adUnitId;

    public ej(bx0 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(Object ad) {
        this.callback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
        this.callback.onAdFailedToLoad(error);
    }
}
