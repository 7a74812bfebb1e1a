// Stand-in for the ad SDK's app-open load listener: hands a load result to its callback.
package com.google.android.gms.internal.ads;

import d4.k_2;

public final class ej {
    public final bx0 callback;
    public final String adUnitId;

    public ej(bx0 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(Object ad) {
        this.callback.l(ad);
    }

    public void onAdFailedToLoad(k_2 error) {
        this.callback.k(error);
    }
}
