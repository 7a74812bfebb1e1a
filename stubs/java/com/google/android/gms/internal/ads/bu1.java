// Stand-in for the ad SDK's ordering base (a Comparator).
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public abstract class bu1 implements Comparator {
}
