// Stand-in for the API client's base key.
package app.support;

public class BaseKey {
}
