// Stand-in for WorkManager's ForegroundProcessor type.
package foreground;

import workapi.ForegroundInfo;

public interface ForegroundProcessor {
    void startForeground(String workSpecId, ForegroundInfo foregroundInfo);
}
