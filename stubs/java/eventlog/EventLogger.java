// Stand-in for the event store's logger.
package eventlog;

public final class EventLogger {
}
