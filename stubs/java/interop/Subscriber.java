// Stand-in for the rollouts interop subscriber.
package interop;

public interface Subscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
