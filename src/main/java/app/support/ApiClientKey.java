/*
 * Typed key, parameterised by an Options type, that adds nothing to BaseKey.
 */
package app.support;

import api.ApiDescriptor;

public final class ApiClientKey<O extends ApiDescriptor.Options> extends BaseKey {
}
