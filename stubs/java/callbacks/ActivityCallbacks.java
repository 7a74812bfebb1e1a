// Stand-in for the library's activity lifecycle callbacks.
package callbacks;

import android.os.Bundle;

public interface ActivityCallbacks {
    void onCreate(Bundle bundle);
}
