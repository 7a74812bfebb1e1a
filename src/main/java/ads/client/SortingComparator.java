/*
 * Comparator whose kind, fixed at construction, selects an ordering: rating strings by position in
 * RequestConfig.ratingOrder, byte arrays by length, or pq2 values by chained B then A comparison.
 */
package ads.client;

import com.google.android.gms.internal.ads.bu1;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.pq2;
import com.google.android.gms.internal.ads.qq2;
import com.google.android.gms.internal.ads.ts1;

import config.RequestConfig;

import java.util.Comparator;
import java.util.List;

public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                String firstRating = (String) left;
                String secondRating = (String) right;
                // Ratings compare by their position in the configured order.
                List order = RequestConfig.ratingOrder;
                // An unlisted string has index -1 and sorts first; with order [X, Y], comparing Y
                // to X gives 1 - 0 = 1.
                return order.indexOf(firstRating) - order.indexOf(secondRating);
            case 1:
                byte[] firstBytes = (byte[]) left;
                byte[] secondBytes = (byte[]) right;
                // Contents are ignored: 3 and 5 bytes give -2.
                return firstBytes.length - secondBytes.length;
            default:
                pq2 first = (pq2) left;
                pq2 second = (pq2) right;
                // Only the left value's v and y flags choose the ordering.
                bu1 ordering = first.v && first.y ? qq2.j : new ku1(qq2.j);
                return ts1.a.c(first.B, second.B, ordering).c(first.A, second.A, ordering).a();
        }
    }
}
