// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AdSignalBridge {
    public AdEventBridge.Listeners listeners;
    public D delegate;

    public static class D {
        public C callback;
    }

    public interface C {
        void zzn();
    }
}
