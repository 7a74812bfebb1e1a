// Stand-in for WorkManager's TaskExecutor type.
package executor;

public interface TaskExecutor {
}
