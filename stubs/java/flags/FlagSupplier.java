// Stand-in for the measurement SDK's flag supplier.
package flags;

public interface FlagSupplier {
    Object a_7();
}
