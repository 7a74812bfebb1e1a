// Stand-in for the API client's feature descriptor.
package connection;

public final class FeatureSpec {
}
