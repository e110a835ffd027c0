// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public interface NpaStateStore {
    void update(int state, long timestamp);
}
