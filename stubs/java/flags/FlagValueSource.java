// Stand-in for the measurement SDK's flag value source.
package flags;

public interface FlagValueSource {
    Object createValue();
}
