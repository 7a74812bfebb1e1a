// Stand-in for the ad SDK's completed future.
package futures;

public final class FutureValue {
    public final Object value;

    public FutureValue(Object value) {
        this.value = value;
    }
}
