// Stand-in for the ad SDK's full-screen content callback: failed to show (h), shown (k), dismissed (g).
package androidx.activity.result;

import d4.b_2;

public abstract class c_2 {
    public abstract void h(b_2 adError);

    public abstract void k();

    public abstract void g();
}
