// Stand-in for WorkManager's lock class that guards alarm id allocation.
package app.work;

public final class AlarmLock {
}
