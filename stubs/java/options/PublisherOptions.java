// Stand-in for the ad SDK's publisher ad view options (no members are called).
package options;

public final class PublisherOptions {
}
