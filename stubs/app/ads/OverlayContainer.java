// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

public class OverlayContainer {
    public View spacerView;
    public FrameLayout container;
}
