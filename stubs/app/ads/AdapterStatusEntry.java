// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AdapterStatusEntry {
    public AdapterStatusEntry(String name, boolean ready, int latency, String description) {
    }
}
