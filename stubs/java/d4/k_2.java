// Stand-in for the ad SDK's load error.
package d4;

public class k_2 extends b_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
