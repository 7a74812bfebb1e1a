// Stand-in for WorkManager's ProgressUpdater type.
package workapi;

public interface ProgressUpdater {
}
