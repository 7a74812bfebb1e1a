// Stand-in for the ad SDK's ad request/response record.
package com.google.android.gms.internal.ads;

public final class j01 {
    public final p01 a;
    public final Object b;
    public final Req c;

    public j01(p01 a, Object b, Req c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class Req {
        public final String b;
        public final String c;
        public final String f;
        public final Object h;

        public Req(String b, String c, String f, Object h) {
            this.b = b;
            this.c = c;
            this.f = f;
            this.h = h;
        }
    }
}
