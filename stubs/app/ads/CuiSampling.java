// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public final class CuiSampling {
    public static final Flag<Boolean> ENABLED = new Flag<>();
    public static final Flag<Double> SAMPLE_RATE = new Flag<>();
}
