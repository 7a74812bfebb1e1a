// Stand-in for the ad SDK's ad listener.
package ads.client;

public interface AdListener {
    void onAdEvent();
}
