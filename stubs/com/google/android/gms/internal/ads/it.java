// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.PlaybackException;

public class it {
    public static void H(lt message) throws PlaybackException {
    }
}
