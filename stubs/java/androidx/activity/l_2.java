// Stand-in for the ad SDK's proto parameters format (serializers by class).
package androidx.activity;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.internal.ads.sy1;
import com.google.android.gms.internal.ads.y12;

public final class l_2 {
    public static final Map<Class<?>, y12> m = new HashMap<>();

    public static byte[] k(sy1 p) throws GeneralSecurityException {
        return m.get(p.getClass()).l(p).b.b().a;
    }
}
