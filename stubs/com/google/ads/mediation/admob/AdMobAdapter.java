// Stand-in for Google Mobile Ads' AdMob adapter class, the key of the ad request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
