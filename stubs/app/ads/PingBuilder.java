// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.qk;

public class PingBuilder extends cs<qk, PingBuilder> {
    public PingBuilder() {
        super(new qk());
    }
}
