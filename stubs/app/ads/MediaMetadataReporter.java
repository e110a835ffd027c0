// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Map;

public class MediaMetadataReporter {
    public static Map<Integer, String> codeNames;
    public JsBridge jsBridge;
    public Integer bitRate;
    // The SDK code reads this listener under both names.
    public MetadataListener listener;
    public MetadataListener metadataListener;
}
