// Stand-in for the API client's connection to one API: keeps the failure it was given.
package app.support;

import api.ApiDescriptor;
import common.Checks;
import connection.ConnectionStatus;

public class ApiConnection<O extends ApiDescriptor.Options> {
    public final ApiManager manager;
    public final ApiDescriptor.Client client;
    public ConnectionStatus failure;
    public Exception error;

    public ApiConnection(ApiManager manager, ApiDescriptor.Client client) {
        this.manager = manager;
        this.client = client;
    }

    public void failConnection(ConnectionStatus status, Exception e) {
        Checks.checkHandlerThread(this.manager.handler);
        this.failure = status;
        this.error = e;
    }
}
