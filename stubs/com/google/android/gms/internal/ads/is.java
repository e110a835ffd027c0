// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class is extends pr {
    public static int[] i = {};
    public final int d;
    public final pr e;
    public final pr f;

    public is(pr left, pr right) {
        e = left;
        f = right;
        d = left.h() + right.h();
    }

    public static int C(int depth) {
        return depth < i.length ? i[depth] : Integer.MAX_VALUE;
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public int h() {
        return d;
    }
}
