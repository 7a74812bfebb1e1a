// Stand-in for the analytics event logger.
package crashlog;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
