// Stand-in for remote config's runnable that hands a rollouts state to one subscriber.
package runnables;

import interop.RolloutsState;
import interop.Subscriber;

public final class RolloutsNotifier implements Runnable {
    public final Subscriber subscriber;
    public final int kind;
    public final RolloutsState state;

    public RolloutsNotifier(Subscriber subscriber, int kind, RolloutsState state) {
        this.subscriber = subscriber;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        this.subscriber.onRolloutsStateChanged(this.state);
    }
}
