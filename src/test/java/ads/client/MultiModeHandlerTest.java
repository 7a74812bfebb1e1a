/*
 * Tests MultiModeHandler, whose int argument picks a mode. The tests read back static values
 * through createValue, and turn key objects into key data with the expected prefix type. They also
 * check that a KMS envelope key is parsed only at version 0, and that a ChaCha implementation is
 * chosen by a thread-local switch. The last tests check that ending a session unregisters its
 * handlers and that listener targets are called.
 */
package ads.client;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.m9_2;

import java.security.GeneralSecurityException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiModeHandlerTest {
    static final String KMS = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    static final byte[] KEY = {1, 2, 3};

    @Test
    public void createValueReadsFlags() {
        // Static values are set before any handler exists; modes 25, 26 and 0 each return one of
        // them.
        ka_2.s.v.d = true;
        m9_2.s.v.c = 3;
        m9_2.s.v.t = 9;
        assertEquals(true, new MultiModeHandler(25).createValue());
        // The int 3 comes back from mode 26 widened to a long.
        assertEquals(3L, new MultiModeHandler(26).createValue());
        assertEquals(9, new MultiModeHandler(0).createValue());
    }

    @Test
    public void serializesKeysAndParameters() throws Exception {
        // A TINK prefix gives p72.TINK on the result, and parsing its value back yields the
        // original key bytes.
        l32 c = new MultiModeHandler(18).b(new wz1(o42.TINK, new SecretBytes(KEY), new n82(KEY), 5));
        assertArrayEquals(KEY, d92.p(c.c.a, j62.class).a.a);
        assertEquals(p72.TINK, c.e);
        // NO_PREFIX becomes p72.RAW, and the 16 from the params survives the round trip.
        l32 h = new MultiModeHandler(0).b(new i42(new i42.Params(16, o42.NO_PREFIX), new SecretBytes(KEY), null));
        assertEquals(16, d92.p(h.c.a, o62.class).a.a);
        assertEquals(p72.RAW, h.e);
        // CRUNCHY becomes p72.CRUNCHY, and both 32 and 16 come back from the parsed value.
        w62 t = new MultiModeHandler(0).l(new jz1(32, 16, o42.CRUNCHY)).b;
        w52 f = d92.p(t.J().a, w52.class);
        assertEquals(32, f.b);
        assertEquals(16, f.a.a);
        assertEquals(p72.CRUNCHY, t.I());
    }

    @Test
    public void parsesKmsKeyOnlyAtVersionZero() throws Exception {
        MultiModeHandler p = new MultiModeHandler(0);
        m72 m = new m72();
        m.b = "kms://k";
        // m.a is left at 0, so parsing succeeds and the key URI comes through unchanged.
        j02 k = (j02) p.h(l32.a(KMS, m.b(), 2, p72.TINK, 7));
        assertEquals("kms://k", k.s.b);
        assertArrayEquals(new byte[]{1, 0, 0, 0, 7}, k.t.b());
        // The wrong type URL gives IllegalArgumentException; a payload that is not the expected
        // message gives GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> p.h(l32.a("x", m.b(), 2, p72.RAW, null)));
        assertThrows(GeneralSecurityException.class, () -> p.h(l32.a(KMS, new d92(KEY), 2, p72.RAW, null)));
        // Version 1 is refused with GeneralSecurityException.
        m.a = 1;
        assertThrows(GeneralSecurityException.class, () -> p.h(l32.a(KMS, m.b(), 2, p72.RAW, null)));
    }

    @Test
    public void usesJceChaChaOnlyWhenAvailable() throws Exception {
        wz1 k = new wz1(o42.NO_PREFIX, new SecretBytes(KEY), new n82(new byte[0]), null);
        // With c12.f unset, b_5 returns a z72 holding the raw key bytes.
        assertArrayEquals(KEY, ((z72) new MultiModeHandler(0).b_5(k)).a);
        c12.f.set(1);
        try {
            assertTrue(new MultiModeHandler(0).b_5(k) instanceof c12);
        } finally {
            // Removed in finally so the thread-local switch cannot leak into other tests.
            c12.f.remove();
        }
    }

    @Test
    public void endingSessionUnregistersEveryHandler() {
        List<String> gone = new ArrayList<>();
        // The callback records each name it is called with.
        tw s = new tw((n, h) -> gone.add(n));
        au h = new au() {};
        s.s.add(new SimpleEntry<>("a", h));
        s.s.add(new SimpleEntry<>("b", h));
        new MultiModeHandler(1).g(s);
        // Mode 1 calls the callback once for each of the two entries, then empties the list.
        assertTrue(gone.size() == 2 && gone.containsAll(List.of("a", "b")));
        assertTrue(s.s.isEmpty());
    }

    @Test
    public void otherModesCallTheirTarget() {
        int[] n = {0};
        // Modes 9 and 10 each call their target once, giving a count of 2.
        new MultiModeHandler(9).g((AdListener) () -> n[0]++);
        new MultiModeHandler(10).g((AdEventListener) () -> n[0]++);
        assertEquals(2, n[0]);
        // The default mode casts its argument, so a plain Object throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new MultiModeHandler().g(new Object()));
    }
}
