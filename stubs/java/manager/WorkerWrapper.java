// Stand-in for WorkManager's manager object that holds its database.
package manager;

import androidx.work.impl.WorkDatabase;

public final class WorkerWrapper {
    public final WorkDatabase workDatabase;

    public WorkerWrapper(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
