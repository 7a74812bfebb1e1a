// Stand-in for the API client's OAuth scope.
package com.google.android.gms.common.api;

public final class Scope {
}
