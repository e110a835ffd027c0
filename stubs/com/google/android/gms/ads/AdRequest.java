// Stand-in for Google Mobile Ads' AdRequest: nothing is ever requested from a network here.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return networkExtras.get(adapter);
    }

    public static class Builder {
        final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            request.networkExtras.put(adapter, extras);
            return this;
        }

        /**
         * Returns the same request each time, so later adds still change it; the real build makes
         * a new one.
         */
        public AdRequest build() {
            return request;
        }
    }
}
