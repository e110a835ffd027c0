// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class ExoPlayerAdapter {
    // The SDK code reads this listener under both names.
    public MetadataListener listener;
    public MetadataListener metadataListener;
}
