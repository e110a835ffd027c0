// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class m0_2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
