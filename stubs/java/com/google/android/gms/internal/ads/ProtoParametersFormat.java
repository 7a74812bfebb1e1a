// Stand-in for the ad SDK's proto parameters format (serializers by class).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoParametersFormat {
    public static final Map<Class<?>, y12> m = new HashMap<>();

    public static byte[] serialize(sy1 p) throws GeneralSecurityException {
        return m.get(p.getClass()).l(p).b.b().a;
    }
}
