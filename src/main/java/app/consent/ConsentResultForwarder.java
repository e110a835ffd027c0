/*
 * Adapts a consent-info callback to a boolean one. On update it passes on the value of f() from
 * the consent information, and on failure it always passes false. The callback must be non-null,
 * or either event throws NullPointerException.
 */
package app.consent;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentResultForwarder extends AdRequestHelper.ConsentInfoCallback {
    public final AdRequestHelper.BooleanCallback callback;

    public ConsentResultForwarder(AdRequestHelper helper, AdRequestHelper.BooleanCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus consentStatus) {
        callback.accept(consentInformation.f());
    }
    
    @Override
    public void onConsentInfoFailed(ConsentInformation consentInformation, String reason) {
        callback.accept(false);
    }
}
