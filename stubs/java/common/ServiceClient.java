// Stand-in for the API client's service client.
package common;

import connection.ConnectionStatus;

public final class ServiceClient {
    public interface ConnectionReportCallbacks {
        void onConnectionResult(ConnectionStatus status);
    }
}
