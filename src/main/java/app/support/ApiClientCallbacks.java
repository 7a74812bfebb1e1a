/*
 * Per-client callbacks that ApiManager uses for the API identified by apiKey. A connection result
 * is not handled in place; it is posted to the manager's handler as a ConnectionResultTask. A
 * sign-in failure is handled directly: the method looks up the ApiConnection, disconnects its
 * client with a message and fails the connection.
 */
package app.support;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiDescriptor;
import common.AccountAccessor;
import common.Checks;
import common.ServiceClient;
import connection.ConnectionStatus;

public final class ApiClientCallbacks implements ServiceClient.ConnectionReportCallbacks, SignInListener {
	public final ApiManager client;
	public final ApiKey<?> apiKey;
	/**
	 * connectionHandle, scopes and signedIn start unset and are not assigned in this class.
	 */
	public AccountAccessor connectionHandle = null;
	public Set<Scope> scopes = null;
	public boolean signedIn = false;
	public final ApiDescriptor.Client apiClient;

	public ApiClientCallbacks(final ApiManager manager, final ApiDescriptor.Client apiClient, final ApiKey apiKey) {
		client = manager;
		this.apiClient = apiClient;
		this.apiKey = apiKey;
	}

	@Override
    public final void onConnectionResult(final ConnectionStatus status) {
		client.handler.post(new ConnectionResultTask(this, status));
	}

	public final void onSignInFailed(final ConnectionStatus status) {
		// A key with no registered connection makes this call do nothing.
		final ApiConnection<?> connection = (ApiConnection) client.connections.get(apiKey);
		if (connection != null) {
			// Checks.checkHandlerThread is given the manager's handler, the same one
			// onConnectionResult posts to.
			Checks.checkHandlerThread(connection.manager.handler);
			final ApiDescriptor.Client connectionClient = connection.client;
			final String name = connectionClient.getClass().getName();
			final String value = String.valueOf(status);
			// The extra capacity of 25 covers "onSignInFailed for " (19 chars) plus " with " (6),
			// so the builder never grows.
			connectionClient.disconnect(new StringBuilder(name.length() + 25 + value.length()).append("onSignInFailed for ").append(name).append(" with ").append(value).toString());
			connection.failConnection(status, null);
		}
	}
}
