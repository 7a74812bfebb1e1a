// Stand-in for the API client's key of one API.
package app.support;

import api.ApiDescriptor;

public final class ApiKey<O extends ApiDescriptor.Options> {
}
