// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class cl {
    public cl(tj signals, String name, Object source, Bundle extras) {
    }
}
