// Stand-in for WorkManager's foreground updater state (work spec dao, foreground processor).
package app.work;

import dao.WorkSpecDao;
import foreground.ForegroundProcessor;

public final class WorkerWrapper {
    public final WorkSpecDao workSpecDao;
    public final ForegroundProcessor foregroundProcessor;

    public WorkerWrapper(WorkSpecDao workSpecDao, ForegroundProcessor foregroundProcessor) {
        this.workSpecDao = workSpecDao;
        this.foregroundProcessor = foregroundProcessor;
    }
}
