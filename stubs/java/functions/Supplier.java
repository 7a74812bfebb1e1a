// Stand-in for the library's value supplier.
package functions;

public interface Supplier {
    Object get();
}
