// Stand-in for the ad SDK's KMS client registry.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class iy1 {
    public static final Map<String, iy1> clients = new HashMap<>();
    private final vx1 aead;

    public iy1(vx1 aead) {
        this.aead = aead;
    }

    /**
     * Exact-key lookup that gives null on a miss; Tink's KmsClients.get throws instead.
     */
    public static iy1 a(String uri) {
        return clients.get(uri);
    }

    public vx1 b() {
        return this.aead;
    }
}
