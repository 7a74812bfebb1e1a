// Stand-in for the ad SDK's KMS envelope key.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class j02 extends e0_2 {
    public final n02 s;
    public final n82 t;
    public final Integer u;

    private j02(n02 s, n82 t, Integer u) {
        this.s = s;
        this.t = t;
        this.u = u;
    }

    public static j02 c(n02 s, Integer id) {
        byte[] prefix = s.a == p72.RAW ? new byte[0]
                : ByteBuffer.allocate(5).put((byte) (s.a == p72.TINK ? 1 : 0)).putInt(id).array();
        return new j02(s, new n82(prefix), id);
    }
}
