// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.ki;

public class InspectorInfoTask {
    public InspectorView view;
    public ki inspector;
}
