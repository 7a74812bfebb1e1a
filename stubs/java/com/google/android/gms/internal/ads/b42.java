// Stand-in for the ad SDK's parameters template builder (builds itself).
package com.google.android.gms.internal.ads;

public final class b42 {
    public int keySize;
    public int tagSize;
    public c42 c;

    public void a(int v) {
        this.keySize = v;
    }

    public void b(int v) {
        this.tagSize = v;
    }

    public b42 c() {
        return this;
    }
}
