// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class SignalCollector {
    public D delegate;

    public interface D {
        void zza(String signal);
    }
}
