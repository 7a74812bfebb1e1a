// Stand-in for the consent SDK's consent form types.
package consent;

public interface ConsentForm {
    interface ConsentCallback {
        Object get();
    }
}
