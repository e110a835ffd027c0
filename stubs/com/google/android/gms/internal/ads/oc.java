// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.List;

public class oc {
    public List<nc> a;
}
