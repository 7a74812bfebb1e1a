// Stand-in for the measurement SDK's flag registry.
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List ALL = new ArrayList();
}
