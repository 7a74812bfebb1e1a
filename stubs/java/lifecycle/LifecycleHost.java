// Stand-in for the library's lifecycle host, which hands onCreate on to its lifecycle.
package lifecycle;

import callbacks.ActivityCallbacks;

public class LifecycleHost {
    public ActivityCallbacks lifecycle;
}
