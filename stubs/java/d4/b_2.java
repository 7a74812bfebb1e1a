// Stand-in for the ad SDK's ad error: code a, message c.
package d4;

public class b_2 {
    public final int a;
    public final String c;

    public b_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
