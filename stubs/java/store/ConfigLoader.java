// Stand-in for the event store's lazy config loader.
package store;

public interface ConfigLoader {
    Object get();
}
