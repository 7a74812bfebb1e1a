/*
 * Robolectric tests of ProtoDispatcher, where the constructor number selects what a_7, b_5, d and
 * i produce. a_7 yields parameters, a token or flag values. b_5 turns a KMS-envelope key into an
 * AEAD through a client found in the static iy1.clients map. d writes a request and response pair
 * as JSON, and i parses an AES-GCM key template. Several tests first write static registries or
 * flags, so the dispatcher depends on that shared state being in place before it is called.
 */
package app.support;

import static org.junit.Assert.*;

import android.util.Base64;

import ads.client.FlagStore;
import ads.client.MultiModeHandler;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.m9_2;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoDispatcherTest {
    static final String GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    @Test
    public void suppliesParametersTokensAndFlags() {
        bk0 p = (bk0) new ProtoDispatcher(12).a_7();
        assertEquals(32, p.hmacKeySize);
        assertEquals(bz1.b, p.f);
        String token = (String) new ProtoDispatcher(19).a_7();
        // The token is checked by decoding it as URL-safe Base64, which must give exactly 12
        // bytes.
        assertEquals(12, Base64.decode(token, Base64.URL_SAFE).length);
        // Mode 22 and the no-argument default read these static fields when called, so they are
        // set before construction; mode 22 returns the first one as a long.
        m9_2.s.v.x = 4;
        m9_2.s.v.n0 = 7;
        assertEquals(4L, new ProtoDispatcher(22).a_7());
        assertEquals(7, new ProtoDispatcher().a_7());
    }

    @Test
    public void buildsKmsEnvelopeAeadFromKey() throws Exception {
        ProtoParametersFormat.m.put(jz1.class, new MultiModeHandler(0));
        vx1 remote = new vx1() {};
        iy1.clients.put("kms://k", new iy1(remote));
        o12 aead = (o12) new ProtoDispatcher(11).b_5(j02.c(new n02(p72.TINK, "kms://k", new jz1(16, 12, o42.TINK)), 3));
        assertSame(remote, aead.a.b);
        assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", aead.a.a.K());
        // The expected output prefix is the byte 1 followed by the key id 3 given to j02.c,
        // written as four big-endian bytes.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 3}, aead.b);
    }

    @Test
    public void writesRequestDetailsOnlyWhenFlagIsOn() throws Exception {
        j01 r = new j01(new p01(200, Map.of("h", "v"), "body", 5L), "sig", new j01.Req("base", "post", "url", "fl"));
        JSONObject off = new ProtoDispatcher(0).d(r);
        assertFalse(off.getJSONObject("request").has("ad_request_url"));
        assertEquals("base", off.getJSONObject("request").getString("base_url"));
        assertEquals("v", off.getJSONObject("response").getJSONObject("headers").getString("h"));
        assertEquals("fl", off.getString("flags"));
        // The flag lives in the shared FlagStore singleton, so it is switched back off in finally
        // to keep later tests on the default path.
        FlagStore.instance.values.put(eo.r8, true);
        try {
            assertEquals("url", new ProtoDispatcher(0).d(r).getJSONObject("request").getString("ad_request_url"));
        } finally {
            FlagStore.instance.values.put(eo.r8, false);
        }
    }

    @Test
    public void parsesAesGcmParametersOnlyAtVersionZero() throws Exception {
        ProtoDispatcher p = new ProtoDispatcher(0);
        c62 f = new c62();
        f.b = 32;
        ky1 k = p.i(template(GCM, f.b()));
        assertEquals(32, k.a);
        assertEquals(o42.LEGACY, k.d);
        // A type URL other than the AES-GCM one fails with IllegalArgumentException, while
        // unparsable value bytes or a nonzero version field fail with GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> p.i(template("x", f.b())));
        assertThrows(GeneralSecurityException.class, () -> p.i(template(GCM, new d92(new byte[]{1}))));
        f.a = 1;
        assertThrows(GeneralSecurityException.class, () -> p.i(template(GCM, f.b())));
    }

    /**
     * Builds a key template from the given type URL and serialized value with the LEGACY output
     * prefix, which is why parsed parameters report o42.LEGACY.
     */
    private static m32 template(String url, d92 value) {
        v62 t = w62.D();
        t.m(url);
        t.n(value);
        t.l(p72.LEGACY);
        return m32.a((w62) t.i());
    }
}
