/*
 * Implements many unrelated callback and factory interfaces in one class, with the final int mode
 * chosen at construction deciding what the mode-aware methods do. Only createValue, b and g switch
 * on mode; every other method behaves the same whatever the mode. Several methods handle Tink key
 * types: serializing ChaCha20Poly1305 and HMAC keys, parsing legacy KMS envelope AEAD keys,
 * building an AES-EAX key template, and picking an implementation for a ChaCha20Poly1305 key. A
 * mode with no matching case falls to each switch's default branch.
 */
package ads.client;

import android.net.Uri;

import com.google.android.gms.internal.ads.a32;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.b22;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.b92;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.internal.ads.c12;
import com.google.android.gms.internal.ads.cu1;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.d32;
import com.google.android.gms.internal.ads.d92;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.j62;
import com.google.android.gms.internal.ads.jw1;
import com.google.android.gms.internal.ads.jz1;
import com.google.android.gms.internal.ads.l32;
import com.google.android.gms.internal.ads.lk0;
import com.google.android.gms.internal.ads.m32;
import com.google.android.gms.internal.ads.m72;
import com.google.android.gms.internal.ads.n82;
import com.google.android.gms.internal.ads.o02;
import com.google.android.gms.internal.ads.o42;
import com.google.android.gms.internal.ads.o62;
import com.google.android.gms.internal.ads.p10;
import com.google.android.gms.internal.ads.p72;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.r92;
import com.google.android.gms.internal.ads.ra2;
import com.google.android.gms.internal.ads.rm0;
import com.google.android.gms.internal.ads.s62;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.sy1;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.u10;
import com.google.android.gms.internal.ads.v62;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.w62;
import com.google.android.gms.internal.ads.wz1;
import com.google.android.gms.internal.ads.x20;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.xf1;
import com.google.android.gms.internal.ads.y02;
import com.google.android.gms.internal.ads.y12;
import com.google.android.gms.internal.ads.y52;
import com.google.android.gms.internal.ads.yw1;
import com.google.android.gms.internal.ads.z42;
import com.google.android.gms.internal.ads.z4_2;
import com.google.android.gms.internal.ads.z72;
import com.google.android.gms.internal.ads.zi2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.p9_2;

import flags.FlagValueSource;
import futures.FutureValue;
import logging.AdLog;
import supply.ValueFactory;
import supply.ValueHolder;
import tasks.PendingTask;
import tasks.TaskStep;

import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class MultiModeHandler implements r60, p10, com.google.android.gms.internal.ads.v0_2, rm0, bm0, vw, pg1, jw1, TaskStep, d32, y12, a32, b22, ex0, ValueFactory, FlagValueSource {
    /**
     * Fixed at construction and read only by createValue, b and g; the single-purpose constructors
     * pin it to 21, 22 or 23.
     */
    public final int mode;

    public MultiModeHandler(int i) {
        this.mode = i;
    }

    @Override
    public final Object createValue() {
        switch (this.mode) {
            case 24:
                return new ValueHolder();
            case 25: {
                return ((na_2) ka_2.s.get()).d();
            }
            case 26: {
                return ((p9_2) m9_2.s.get()).c();
            }
            case 27: {
                return ((p9_2) m9_2.s.get()).y();
            }
            case 28: {
                return ((p9_2) m9_2.s.get()).D();
            }
            default: {
                return (int) ((p9_2) m9_2.s.get()).t();
            }
        }
    }

    @Override
    public final l32 b(com.google.android.gms.internal.ads.e0_2 key) throws GeneralSecurityException {
        switch (this.mode) {
            case 18:
                wz1 chaChaKey = (wz1) key;
                ba2 chaChaBuilder = j62.E();
                byte[] chaChaBytes = chaChaKey.t.m();
                b92 chaChaValue = d92.C(chaChaBytes, 0, chaChaBytes.length);
                chaChaBuilder.k();
                j62.J((j62) chaChaBuilder.s, chaChaValue);
                return l32.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((j62) chaChaBuilder.i()).b(), 2, d12.b(chaChaKey.s.a), chaChaKey.v);
            default:
                i42 hmacKey = (i42) key;
                ba2 hmacBuilder = o62.E();
                // The HMAC proto carries parameters derived from hmacKey.s plus the key bytes,
                // while the hash is mapped separately for the final l32.a argument.
                s62 hmacParams = z42.a(hmacKey.s);
                hmacBuilder.k();
                o62.L((o62) hmacBuilder.s, hmacParams);
                byte[] hmacBytes = hmacKey.t.m();
                b92 hmacValue = d92.C(hmacBytes, 0, hmacBytes.length);
                hmacBuilder.k();
                o62.M((o62) hmacBuilder.s, hmacValue);
                d92 hmacProto = ((o62) hmacBuilder.i()).b();
                o42 hash = hmacKey.s.c;
                return l32.a("type.googleapis.com/google.crypto.tink.HmacKey", hmacProto, 2, (p72) z42.a.a(hash), hmacKey.v);
        }
    }

    @Override
    public final com.google.android.gms.internal.ads.s0_2[] d(Uri uri, Map map) {
        // Ignores both the URI and the map and returns a new three-element array, in the same
        // order, on every call.
        return new com.google.android.gms.internal.ads.s0_2[]{new b6_2(), new z4_2(), new x5_2(a7_2.c, 32, cu1.v)};
    }

    @Override
    public final void g(Object target) {
        switch (this.mode) {
            case 1:
                sw session = (sw) target;
                AdLog.debug("Ending javascript session.");
                tw jsSession = (tw) session;
                // Each entry pairs an event name with its handler, and each pair is logged and
                // passed to r.z in turn.
                HashSet handlers = jsSession.s;
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                    AdLog.debug("Unregistering eventhandler: " + ((au) entry.getValue()).toString());
                    String name = (String) entry.getKey();
                    au handler = (au) entry.getValue();
                    jsSession.r.z(name, handler);
                }
                // The set is cleared only after the loop, since removing entries inside the
                // for-each would throw ConcurrentModificationException; clearing also leaves a
                // second call nothing to unregister.
                handlers.clear();
                return;
            case 4:
                ((lk0) target).m();
                return;
            case 5: {
                t71 ignored = (t71) target;
                return;
            }
            case 6:
                ((t71) target).D();
                return;
            case 7:
                ((xf1) target).A();
                return;
            case 9:
                ((AdListener) target).onAdEvent();
                return;
            case 10:
                ((AdEventListener) target).onEvent();
                return;
            case 12:
                ((qj) target).p();
                return;
            case 13:
                ((x30) target).h();
                return;
            case 20: {
                u10 ignored = (u10) target;
                return;
            }
            case 21: {
                zi2 ignored = (zi2) target;
                return;
            }
            case 22: {
                zi2 ignored = (zi2) target;
                return;
            }
            default: {
                zi2 ignored = (zi2) target;
                return;
            }
        }
    }

    @Override
    public final com.google.android.gms.internal.ads.e0_2 h(l32 serialization) throws GeneralSecurityException {
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
        }
        try {
            d92 value = serialization.c;
            m72 keyProto = m72.G(value, r92.c);
            if (keyProto.D() == 0) {
                return j02.c(o02.a(keyProto.H(), serialization.e), serialization.f);
            }
            // The message appends the whole parsed key proto, not just its version number.
            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(keyProto)));
        } catch (ra2 e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
        }
    }

    @Override
    public final m32 l(sy1 parameters) throws GeneralSecurityException {
        jz1 eaxParameters = (jz1) parameters;
        v62 template = w62.D();
        template.m("type.googleapis.com/google.crypto.tink.AesEaxKey");
        ba2 formatBuilder = w52.E();
        ba2 paramsBuilder = y52.E();
        int size = eaxParameters.b;
        paramsBuilder.k();
        y52.H((y52) paramsBuilder.s, size);
        y52 eaxParams = (y52) paramsBuilder.i();
        formatBuilder.k();
        w52.I((w52) formatBuilder.s, eaxParams);
        formatBuilder.k();
        w52.J((w52) formatBuilder.s, eaxParameters.a);
        template.n(((w52) formatBuilder.i()).b());
        template.l(y02.b(eaxParameters.c));
        return m32.a((w62) template.i());
    }

    /**
     * The second argument is not stored; behaviour depends only on the first.
     */
    public MultiModeHandler(int i, int i2) {
        this.mode = i;
    }

    public MultiModeHandler() {
        // Mode 21 matches no case in createValue or b, so both take their default branches, while
        // g only casts its target.
        this.mode = 21;
    }

    public MultiModeHandler(Object obj) {
        // The argument is ignored and the instance runs in mode 22.
        this.mode = 22;
    }

    @Override
    public final Object b_5(com.google.android.gms.internal.ads.e0_2 key) throws GeneralSecurityException {
        wz1 chaChaKey = (wz1) key;
        boolean available = c12.f.get() != null;
        n82 keyBytes = (n82) chaChaKey.t.s;
        return available ? new c12(keyBytes.b(), chaChaKey.u.b()) : new z72(keyBytes.b(), chaChaKey.u.b());
    }

    @Override
    public final FutureValue a() {
        return yw1.e0(null);
    }

    @Override
    public final Object c(JSONObject jSONObject) {
        return new x20(jSONObject);
    }

    @Override
    public final void e(String str, Throwable th) {
    }

    @Override
    public final Object unwrap(PendingTask task) {
        return task.getResult();
    }

    @Override
    public final void i(Throwable th, String str, float f) {
    }

    /**
     * The owner is ignored; mode 23 falls to the default branch of every mode switch.
     */
    public MultiModeHandler(androidx.fragment.app.s0_2 owner) {
        this.mode = 23;
    }
}
