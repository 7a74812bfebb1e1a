// Stand-in for WorkManager's Processor: records the work specs moved to the foreground.
package processor;

import foreground.ForegroundProcessor;
import workapi.ForegroundInfo;

import java.util.concurrent.ConcurrentHashMap;

public final class ForegroundProcessorImpl implements ForegroundProcessor {
    public final ConcurrentHashMap<String, ForegroundInfo> foregroundWork = new ConcurrentHashMap<>();

    public void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
        this.foregroundWork.put(workSpecId, foregroundInfo);
    }
}
