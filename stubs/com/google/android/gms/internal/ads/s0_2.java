// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;

public class s0_2 {
    public BlockingQueue<v0_2> c;
}
