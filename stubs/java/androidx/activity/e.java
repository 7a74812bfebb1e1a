// Stands in for a shrunk AndroidX string helper: appends both strings and returns the text.
package androidx.activity;

public final class e {
    public static String c(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
