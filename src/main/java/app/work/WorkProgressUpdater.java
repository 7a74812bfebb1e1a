/*
 * Progress updater that keeps the work database and the task executor passed to it; its log tag is
 * built with the shared logger prefix.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import executor.TaskExecutor;
import logging.Logger;
import workapi.ProgressUpdater;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
