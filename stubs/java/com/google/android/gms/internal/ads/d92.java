// Stand-in for the ad SDK's ByteString; messages are encoded with Java serialization.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.Arrays;

public class d92 implements Serializable {
    public final byte[] a;

    public d92(byte[] a) {
        this.a = a;
    }

    public static b92 C(byte[] b, int off, int len) {
        return new b92(Arrays.copyOfRange(b, off, off + len));
    }

    public static d92 w(Serializable m) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(b)) {
            o.writeObject(m);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new d92(b.toByteArray());
    }

    /**
     * Unlike protobuf parsing, this reads a Java-serialized object, admits only this package's
     * classes and enums, and wraps any failure, a wrong class included, in ra2.
     */
    public static <T> T p(byte[] b, Class<T> c) throws ra2 {
        try (ObjectInputStream i = new ObjectInputStream(new ByteArrayInputStream(b))) {
            i.setObjectInputFilter(ObjectInputFilter.Config.createFilter(d92.class.getPackageName() + ".*;java.lang.Enum;!*"));
            return c.cast(i.readObject());
        } catch (Exception e) {
            throw new ra2(e);
        }
    }
}
