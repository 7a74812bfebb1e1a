// Stand-in for the measurement SDK's flag registry (one list, two names).
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List ALL = new ArrayList();
    public static final List flags = ALL;
}
