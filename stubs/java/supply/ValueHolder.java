// Stand-in for the ad SDK's value holder.
package supply;

public final class ValueHolder {
    public Object value;
}
