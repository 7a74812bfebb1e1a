// Stand-in for the ad SDK's proto key serialization.
package com.google.android.gms.internal.ads;

public final class l32 {
    public final String a;
    public final d92 c;
    public final int d;
    public final p72 e;
    public final Integer f;

    private l32(String a, d92 c, int d, p72 e, Integer f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Skips Tink's check of the id against the prefix type.
     */
    public static l32 a(String a, d92 c, int d, p72 e, Integer f) {
        return new l32(a, c, d, e, f);
    }
}
