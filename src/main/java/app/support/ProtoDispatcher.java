/*
 * Implements many single-method interfaces in one class, and the int type fixed at construction
 * picks the behaviour. a_7 builds parameter objects, a random URL-safe token or a flag value. b_5
 * builds o12 or y42 objects from its input. g calls one method on its argument. i parses AES-GCM
 * parameters from serialized key data, and d turns a request and response record into JSON. c, e,
 * h and logEvent ignore type, and no field changes after construction.
 */
package app.support;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.az1;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.b42;
import com.google.android.gms.internal.ads.bk0;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.internal.ads.bz1;
import com.google.android.gms.internal.ads.c02;
import com.google.android.gms.internal.ads.c42;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d32;
import com.google.android.gms.internal.ads.d92;
import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.er1;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.gn0;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.ij2;
import com.google.android.gms.internal.ads.iy1;
import com.google.android.gms.internal.ads.j01;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.ky1;
import com.google.android.gms.internal.ads.m32;
import com.google.android.gms.internal.ads.n02;
import com.google.android.gms.internal.ads.o12;
import com.google.android.gms.internal.ads.p01;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.ProtoParametersFormat;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.r92;
import com.google.android.gms.internal.ads.ra2;
import com.google.android.gms.internal.ads.rm0;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.sy1;
import com.google.android.gms.internal.ads.t71;
import com.google.android.gms.internal.ads.tb2;
import com.google.android.gms.internal.ads.v32;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.w62;
import com.google.android.gms.internal.ads.ww;
import com.google.android.gms.internal.ads.x22;
import com.google.android.gms.internal.ads.xf1;
import com.google.android.gms.internal.ads.y42;
import com.google.android.gms.internal.ads.z02;
import com.google.android.gms.internal.ads.z22;
import com.google.android.gms.internal.ads.zi2;
import com.google.android.gms.internal.ads.zm2;
import com.google.android.gms.internal.measurement.gb;
import com.google.android.gms.internal.measurement.hb;
import com.google.android.gms.internal.measurement.ib;
import com.google.android.gms.internal.measurement.lb;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x9_2;

import java.security.GeneralSecurityException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import adcore.PlaybackController;
import ads.client.AdClientRegistry;
import ads.client.FlagStore;
import aesgcm.ParamsBuilder;
import crashlog.EventLogger;
import flags.FlagRegistry;
import flags.FlagSupplier;

public final class ProtoDispatcher implements q6_2, bm0, rm0, ww, pg1, d32, v32, x22, ex0, er1, zm2, FlagSupplier, EventLogger {
	/**
	 * Selects the branch in a_7, b_5 and g; any value without a case takes that switch's default.
	 */
	public final int type;

	/**
	 * 16 has no case in any switch, so this instance gets the default branch everywhere, for
	 * example the m9_2 value from a_7.
	 */
	public ProtoDispatcher() {
		this.type = 16;
	}

	public ProtoDispatcher(final int type) {
		this.type = type;
	}

	public ProtoDispatcher(final int type, final int extra) {
		this.type = type;
	}

	/**
	 * Always sets type 1, which also has no case in any switch and so takes every default.
	 */
	public ProtoDispatcher(final Object owner) {
		this.type = 1;
	}

	@Override
    public final Object a_7() {
		switch (type) {
			// bk0 receives 16, 32, 16 and 16 through c, d, h and f, plus az1.d and bz1.b, before j
			// builds the result.
			case 12:
				bk0 builder = new bk0();
				builder.c(16);
				builder.d(32);
				builder.h(16);
				builder.f(16);
				builder.e = az1.d;
				builder.f = bz1.b;
				return builder.j();
			case 15:
				// b42 gets 32 and 16 through a and b, and c42.b, before c builds it.
				b42 templateBuilder = new b42();
				templateBuilder.a(32);
				templateBuilder.b(16);
				templateBuilder.c = c42.b;
				return templateBuilder.c();
			// 12 random bytes from ij2.h are encoded with flags 10, that is URL_SAFE (8) plus
			// NO_WRAP (2). 12 bytes form four 3-byte groups of 4 characters each, so the token is
			// 16 characters with no padding or line break.
			case 19:
				byte[] bytes = new byte[12];
				ij2.h.nextBytes(bytes);
				return Base64.encodeToString(bytes, 10);
			// Types 21 to 26 each read one value from the supplier held in a static s field and
			// return it.
			case 21: {
				List flagList = FlagRegistry.ALL;
				return ((w9_2) x9_2.s.get()).b();
			}
			case 22: {
				List flagList = FlagRegistry.ALL;
				return ((p9_2) m9_2.s.get()).x();
			}
			case 23: {
				List flagList = FlagRegistry.ALL;
				return ((p9_2) m9_2.s.get()).i();
			}
			case 24: {
				List flagList = FlagRegistry.ALL;
				return ((p9_2) m9_2.s.get()).b0();
			}
			case 25: {
				List flagList = FlagRegistry.ALL;
				return ((lb) ib.s.get()).a();
			}
			case 26: {
				List flagList = FlagRegistry.ALL;
				return ((gb) hb.s.get()).d();
			}
			// Covers every other type, including 1 and 16 from the constructors; the result is
			// cast to int and boxed as an Integer.
			default: {
				List flagList = FlagRegistry.ALL;
				return (int) ((p9_2) m9_2.s.get()).n0();
			}
		}
	}

	/**
	 * Only type 11 reads input as a j02. Every other type casts input to i42, so an object of
	 * another class throws ClassCastException, and then returns a new y42.
	 */
	@Override
    public final Object b_5(final com.google.android.gms.internal.ads.e0_2 input) throws GeneralSecurityException {
		switch (type) {
			case 11:
				j02 request = (j02) input;
				d22 parser = e02.a;
				n02 spec = request.s;
				String specName = spec.b;
				sy1 specValue = spec.d;
				vx1 handler = iy1.a(specName).b();
				byte[] prefixBytes = c02.c;
				w62 keyData;
				// spec.d is serialized and parsed back as a w62 using r92.c. A ra2 parse failure
				// becomes a GeneralSecurityException that keeps the cause.
				try {
					byte[] serialized = ProtoParametersFormat.serialize(specValue);
					r92 registry = r92.b;
					tb2 marker = tb2.c;
					keyData = w62.H(serialized, r92.c);
				} catch (ra2 cause) {
					throw new GeneralSecurityException(cause);
				}
				// c02 pairs that key data with the object from iy1.a(specName).b(), and o12 then
				// pairs it with the bytes from request.t.
				c02 primitive = new c02(keyData, handler);
				byte[] outputBytes = request.t.b();
				return new o12(primitive, outputBytes);
			default:
				i42 key = (i42) input;
				return new y42();
		}
	}

	/**
	 * Produces an object with request, response and flags. request holds base_url and signals,
	 * plus ad_request_url and ad_request_post_body only when the eo.r8 flag is on. response holds
	 * body, the headers converted to JSON, response_code and latency.
	 */
	@Override
    public final JSONObject d(final Object o) throws JSONException {
		final j01 record = (j01) o;
		final JSONObject jsonObject = new JSONObject();
		final JSONObject jsonObject2 = new JSONObject();
		final JSONObject jsonObject3 = new JSONObject();
		if (FlagStore.instance.values.get(eo.r8)) {
			jsonObject2.put("ad_request_url", (Object) record.c.f);
			jsonObject2.put("ad_request_post_body", (Object) record.c.c);
		}
		jsonObject2.put("base_url", (Object) record.c.b);
		jsonObject2.put("signals", (Object) record.b);
		final p01 response = record.a;
		jsonObject3.put("body", (Object) response.c);
		// Headers go through AdClientRegistry.instance.util.toJson, so they are nested as JSON
		// rather than put raw.
		jsonObject3.put("headers", (Object) AdClientRegistry.instance.util.toJson(response.b));
		jsonObject3.put("response_code", response.a);
		jsonObject3.put("latency", response.d);
		jsonObject.put("request", (Object) jsonObject2);
		jsonObject.put("response", (Object) jsonObject3);
		jsonObject.put("flags", (Object) record.c.h);
		return jsonObject;
	}

	/**
	 * Ignores type and returns a new j1_2 on every call, always with the same two values.
	 */
	@Override
    public final k1_2 c() {
		return new j1_2(-9223372036854775807L, 0L);
	}

	/**
	 * Types 3 to 7 and 9 each cast o to their own class and call one method, so an argument of the
	 * wrong class throws ClassCastException.
	 */
	@Override
    public final void g(final Object o) {
		switch (type) {
			case 3:
				((t71) o).w();
				break;
			case 4:
				((xf1) o).k0();
				break;
			case 5:
				((gn0) o).e();
				break;
			case 6:
				((sn0) o).D();
				break;
			case 7:
				((PlaybackController.Callbacks) o).notifyListener();
				break;
			case 9:
				((b40) o).h();
				break;
			default:
				zi2 target = (zi2) o;
				break;
		}
	}

	@Override
    public final void h(final long position) {
	}

	/**
	 * Accepts only the AES-GCM key type URL; any other URL throws IllegalArgumentException rather
	 * than GeneralSecurityException.
	 */
	@Override
    public final ky1 i(final m32 serialization) throws GeneralSecurityException {
		final z22 serializer = z02.a_5;
		final w62 keyData = serialization.b;
		if (!keyData.K().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
			throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(keyData.K())));
		} else {
			try {
				final d92 value = keyData.J();
				final r92 registry = r92.b;
				final tb2 marker = tb2.c;
				final c62 parameters = c62.H(value, r92.c);
				// Any version other than 0 is rejected before a builder is made.
				if (parameters.E() != 0) {
					throw new GeneralSecurityException("Only version 0 parameters are accepted");
				}
				// Key size comes from D(), IV and tag sizes use the builder defaults, and z02.a
				// maps keyData.I() to the variant.
				final ParamsBuilder builder = new ParamsBuilder();
				builder.keySize(parameters.D());
				builder.defaultIvSize();
				builder.defaultTagSize();
				builder.variant = z02.a(keyData.I());
				return builder.build();
			} catch (ra2 cause) {
				throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", (Throwable) cause);
			}
		}
	}

	/**
	 * Returns -1 for any input, whatever the type.
	 */
	@Override
    public final long e(final com.google.android.gms.internal.ads.l0_2 input) {
		return -1L;
	}

	@Override
    public final void logEvent(final Bundle bundle) {
		// The bundle is never forwarded, only a debug line is written.
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			// Log.isLoggable keeps the line from being written unless DEBUG is enabled for that
			// tag.
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
		}
	}
}
