// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class DalvikPlatformBridge extends JvmPlatformBridge {
    public DalvikPlatformBridge(String tag) {
        super(tag);
    }
}
