/*
 * Callbacks for when a connection is established and when it is suspended, with an int cause.
 */
package app.support;

public interface ConnectionListener {
	void onConnected();

	void onConnectionSuspended(int cause);
}
