// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class ResponseForwarder {
    public Listener listener;

    public interface Listener {
        void onResponse(AdResponse response);
    }
}
