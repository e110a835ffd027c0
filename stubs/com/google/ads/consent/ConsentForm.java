// Stand-in for the consent library's ConsentForm (shrunk names: g load, h show): it loads at once, and showing it
// opens and closes it at once with the stored consent status.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    public final Builder builder;

    public ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls back at once on the caller's thread; the real form loads its page first.
     */
    public void g() {
        builder.listener.c();
    }

    public void h() {
        builder.listener.d();
        builder.listener.a(ConsentInformation.getInstance(builder.context).getConsentStatus(), false);
    }

    public static class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedOption;
        public boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        // withListener
        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        // withNonPersonalizedAdsOption
        public Builder h() {
            nonPersonalizedOption = true;
            return this;
        }

        // withPersonalizedAdsOption
        public Builder i() {
            personalizedOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
