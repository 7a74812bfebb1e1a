package adhelper;

public class AdStatus {

    // Non-zero means no ads are shown.
    public static int state;
}
