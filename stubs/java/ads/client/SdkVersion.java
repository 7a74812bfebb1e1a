// Stand-in for the ad SDK's lite SDK version (no members are called).
package ads.client;

public final class SdkVersion {
}
