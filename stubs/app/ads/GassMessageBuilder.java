// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.q1_2;

public class GassMessageBuilder {
    public GassMessageBuilder setFlags(long flags) {
        return this;
    }

    public q1_2 build() {
        return new q1_2();
    }
}
