// Stand-in for the ad SDK's javascript session.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public final class tw implements sw {
    public final HashSet<AbstractMap.SimpleEntry<String, au>> s = new HashSet<>();
    public final sw r;

    public tw(sw r) {
        this.r = r;
    }

    @Override
    public void z(String n, au h) {
        this.r.z(n, h);
        this.s.remove(new AbstractMap.SimpleEntry<>(n, h));
    }
}
