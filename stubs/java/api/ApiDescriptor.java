// Stand-in for the API client's API descriptor.
package api;

public final class ApiDescriptor {
    public interface Client {
        void disconnect(String reason);
    }

    public interface Options {
    }
}
