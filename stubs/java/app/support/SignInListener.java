// Stand-in for the API client's sign-in listener.
package app.support;

import connection.ConnectionStatus;

public interface SignInListener {
    void onSignInFailed(ConnectionStatus status);
}
