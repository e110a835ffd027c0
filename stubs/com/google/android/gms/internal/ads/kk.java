// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public interface kk {
    void handleTouch(MotionEvent event);
}
