// Stand-in for the ad SDK's ad close listener (no members are called).
package ads.client;

public interface AdCloseListener {
}
