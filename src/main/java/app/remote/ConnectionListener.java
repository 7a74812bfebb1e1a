package app.remote;

/**
 * What ConnectionManager.listener holds: the screen that hears of the connection.
 */
public interface ConnectionListener {
}
