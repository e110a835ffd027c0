// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.os.Bundle;

public class AdFormatBundle {
    public AdFormatBundle(String format, Bundle data) {
    }
}
