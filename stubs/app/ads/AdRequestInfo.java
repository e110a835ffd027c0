// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;

public class AdRequestInfo {
    public String versionName;
    public Context context;
    public Object config;
    public String source;
}
