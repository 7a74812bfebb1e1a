// Stand-in for the ad SDK's value factory.
package supply;

public interface ValueFactory {
    Object createValue();
}
