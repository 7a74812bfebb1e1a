/*
 * Base for API tasks whose subclasses report, for each ApiConnection, feature support and the
 * FeatureSpec array to use.
 */
package app.support;

import connection.FeatureSpec;

public abstract class ApiMethodBase extends ApiTask {
	public ApiMethodBase(final int n) {
		super(n);
	}

	public abstract boolean supportsFeature(final ApiConnection<?> connection);

	public abstract FeatureSpec[] getFeatures(final ApiConnection<?> connection);
}
