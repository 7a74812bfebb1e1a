// Stand-in for the ad SDK's native ad options (no members are called).
package ads.client;

public final class NativeAdSpec {
}
