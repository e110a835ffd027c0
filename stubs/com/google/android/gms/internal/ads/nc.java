// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.List;

public class nc {
    public String g;
    public List<String> a;
}
