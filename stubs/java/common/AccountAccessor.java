// Stand-in for the API client's account accessor.
package common;

public interface AccountAccessor {
}
