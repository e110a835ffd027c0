// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;

public class o_2 {
    public A a;

    public static void w(o_2 connection, ComponentName service) {
    }

    public static class A {
        public Context a;
    }
}
