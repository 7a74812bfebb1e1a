// Stand-in for an ad SDK fragment owner.
package androidx.fragment.app;

public class s0_2 {
}
