// Stand-in for the ad SDK's content-rating codes: a rating's place in the order, 0 if unknown.
package rating;

import config.RequestConfig;

public final class RatingCodes {
    public static int toCode(String rating) {
        return Math.max(RequestConfig.ratingOrder.indexOf(rating), 0);
    }
}
