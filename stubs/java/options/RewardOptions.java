// Stand-in for the ad SDK's rewarded ad options (no members are called).
package options;

public final class RewardOptions {
}
