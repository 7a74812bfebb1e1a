// Stand-in for WorkManager's ForegroundProcessor type.
package foreground;

public interface ForegroundProcessor {
}
