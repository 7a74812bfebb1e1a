package d4;

// Stand-in for the ad SDK's load error.
public class k_2 extends b_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
