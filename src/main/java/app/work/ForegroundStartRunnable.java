/*
 * Moves a running work item into foreground mode and completes a future with the outcome. If the
 * future has not been cancelled, it loads the work's spec and refuses a missing or finished one.
 * It then registers the foreground info with the foreground processor and starts the system
 * foreground service with an intent carrying the same id and info. The future is set to null on
 * success or after cancellation. Any throwable becomes the future's exception instead of escaping
 * the runnable.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import foreground.ForegroundProcessor;
import futures.BaseFuture;
import futures.ResultFuture;
import workapi.ForegroundInfo;
import workapi.WorkSpec;

import java.util.UUID;

public final class ForegroundStartRunnable implements Runnable {
    public final WorkerWrapper foregroundWorker;
    public final ResultFuture resultFuture;
    public final UUID workId;
    public final ForegroundInfo foregroundInfo;
    public final Context context;

    @Override
    public final void run() {
        try {
            // Nothing is started once the future has been cancelled.
            if (!(resultFuture.value instanceof BaseFuture.Cancellation)) {
                String workId = this.workId.toString();
                WorkSpec workSpec = foregroundWorker.workSpecDao.getWorkSpec(workId);
                // A missing spec and a finished one get the same error, because either way the
                // work has already completed and the foreground request comes too late.
                if (workSpec == null || workSpec.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ForegroundProcessor foregroundProcessor = foregroundWorker.foregroundProcessor;
                // The processor is updated before the service is started, and both receive the
                // work id as a string together with the same foreground info.
                foregroundProcessor.startForeground(workId, foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workId, foregroundInfo);
                context.startService(intent);
            }
            resultFuture.set(null);
        } catch (Throwable th) {
            resultFuture.setException(th);
        }
    }

    public ForegroundStartRunnable(WorkerWrapper foregroundWorker, ResultFuture resultFuture, UUID workId, ForegroundInfo foregroundInfo, Context context) {
        this.foregroundWorker = foregroundWorker;
        this.resultFuture = resultFuture;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }
}
