// Stand-in for the event store's config source.
package store;

public interface ConfigSource {
    Object get();
}
