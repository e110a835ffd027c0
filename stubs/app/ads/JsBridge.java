// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Map;

public interface JsBridge {
    void dispatchEvent(String name, Map params);
}
