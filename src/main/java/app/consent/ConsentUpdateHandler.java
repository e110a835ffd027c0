/*
 * Handles the result of a consent-info request and decides what happens next. A NON_PERSONALIZED
 * status dismisses the shared dialog, stores false under ads_preference and reports f() to the
 * listener. An UNKNOWN status with f() true builds a consent form, stores it in host.form and
 * calls g on it; that form's listener sends its result back to this handler's listener through
 * FormCallback. Any other status dismisses the dialog, calls showConsentForm and reports f(). Each
 * update also stores f() as user_status, and a failed request stores and reports it too.
 */
package app.consent;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public class ConsentUpdateHandler extends AdRequestHelper.ConsentInfoCallback {
    public final AdRequestHelper host;
    public final AdRequestHelper.ConsentFormHandler listener;

    public ConsentUpdateHandler(AdRequestHelper host, AdRequestHelper.ConsentFormHandler listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus status) {
        URL privacyUrl = null;
        AdRequestHelper.ConsentFormCallback formCallback = new FormCallback();

        switch (status) {
            case NON_PERSONALIZED:
                AdRequestHelper.DialogHolder.dialog.dismiss();
                host.prefs.edit().putBoolean("ads_preference", false).apply();
                listener.accept(consentInformation.f());
                break;
            // With f() false there is no break, so UNKNOWN falls through into default and is
            // handled like any other status.
            case UNKNOWN:
                Objects.requireNonNull(host);
                if (consentInformation.f()) {
                    Objects.requireNonNull(host);
                    try {
                        // A malformed formUrl leaves privacyUrl null, and the builder receives
                        // null.
                        privacyUrl = new URL(host.formUrl);
                    } catch (MalformedURLException e) {
                        // the form is then built without a URL
                    }
                    ConsentForm.Builder builder = new ConsentForm.Builder(host.context, privacyUrl);
                    builder.g(new ConsentFormListenerImpl(host, formCallback));
                    builder.i();
                    builder.h();
                    host.form = builder.build();
                    host.form.g();
                    break;
                }
            default:
                AdRequestHelper.DialogHolder.dialog.dismiss();
                AdRequestHelper.showConsentForm(host);
                listener.accept(consentInformation.f());
            break;
        }
        host.prefs.edit().putBoolean("user_status", consentInformation.f()).apply();
    }

    @Override
    public void onConsentInfoFailed(ConsentInformation consentInformation, String reason) {
        AdRequestHelper.DialogHolder.dialog.dismiss();
        Objects.requireNonNull(host);
        boolean inEea = consentInformation.f();
        host.prefs.edit().putBoolean("user_status", inEea).apply();
        listener.accept(consentInformation.f());
    }

    // Form callback whose result goes to this handler's listener.
    class FormCallback implements AdRequestHelper.ConsentFormCallback {
        void onResult(boolean value) {
            listener.accept(value);
        }
    }
}
