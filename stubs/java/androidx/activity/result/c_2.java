// Stand-in for the ad SDK's full-screen content callback: failed to show (h), shown (k), dismissed (g).
package androidx.activity.result;

import com.google.android.gms.ads.AdError;

public abstract class c_2 {
    public abstract void h(AdError adError);

    public abstract void k();

    public abstract void g();
}
