// Stand-in for the consent SDK's consent-info update listener.
package gdpr;

public interface ConsentUpdateListener {
    void onConsentInfoUpdated(FormError formError);
}
