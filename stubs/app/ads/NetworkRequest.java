// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Map;

public class NetworkRequest {
    public NetworkRequest(String url, int timeoutMs, Map<String, String> headers, byte[] body, String contentType) {
    }
}
