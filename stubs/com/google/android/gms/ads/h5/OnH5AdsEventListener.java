// Stand-in for the Google Mobile Ads H5 ads listener (that SDK is not on Maven Central); not the real SDK.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
