// Stand-in for Google Mobile Ads' AdRequest: nothing is ever requested from a network here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
