/*
 * Reacts to events from a consent form, such as the one ConsentUpdateHandler builds. Method a
 * shows the shared dialog. It then stores false under ads_preference for a NON_PERSONALIZED
 * status, or calls showConsentForm again for any other status. When a form callback exists, it
 * requests fresh consent info, and the boolean result goes to that callback. Method b does the
 * same re-request whatever string it receives, c calls h on the host's form, and d dismisses the
 * shared dialog.
 */
package app.consent;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.util.Objects;

public class ConsentFormListenerImpl extends ConsentFormListener {
    public final AdRequestHelper host;
    public final AdRequestHelper.ConsentFormCallback formCallback;
    
    public ConsentFormListenerImpl(AdRequestHelper host, AdRequestHelper.ConsentFormCallback callback) {
        this.host = host;
        formCallback = callback;
    }
    
    @Override
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        AdRequestHelper.DialogHolder.dialog.show();
        Objects.requireNonNull(host);
        boolean personalized = true;
    
        switch (consentStatus) {
            default:
                AdRequestHelper.showConsentForm(host);
                break;
            case NON_PERSONALIZED:
                personalized = false;
                host.prefs.edit().putBoolean("ads_preference", false).apply();
                break;
        }
        
        // The callback must be a ConsentUpdateHandler.FormCallback, or the cast throws
        // ClassCastException when the consent result arrives.
        if (formCallback != null) {
            AdRequestHelper.instance.requestConsentInfo(new ConsentResultForwarder(AdRequestHelper.instance, new AdRequestHelper.BooleanCallback() {
                @Override
                public void accept(boolean value) {
                    ((ConsentUpdateHandler.FormCallback) formCallback).onResult(value);
                }
            }));
        }
    }
    
    @Override
    public void b(String error) {
        Objects.requireNonNull(host);
        if (formCallback != null) {
            AdRequestHelper.instance.requestConsentInfo(new ConsentResultForwarder(AdRequestHelper.instance, new AdRequestHelper.BooleanCallback() {
                @Override
                public void accept(boolean value) {
                    ((ConsentUpdateHandler.FormCallback) formCallback).onResult(value);
                }
            }));
        }
    }

    @Override
    public void c() {
        Objects.requireNonNull(host);
        host.form.h();
    }

    @Override
    public void d() {
        AdRequestHelper.DialogHolder.dialog.dismiss();
        Objects.requireNonNull(host);
    }
}
