// Stand-in for the ad SDK's global request configuration.
package config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RequestConfig {
    // Content ratings from least to most mature; "" is unspecified.
    public static final List<String> ratingOrder = Arrays.asList("", "G", "PG", "T", "MA");

    public final List<String> testDeviceIds = new ArrayList<>();
    public String maxContentRating = "";
}
