// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads.SignalRegistry;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class tj {
    public E e;
    public SignalRegistry c;
    public String h;
    public Executor a;
    public ScheduledExecutorService b;

    public static class E {
        public String f;
        public D d;
    }

    public static class D {
        public Bundle n;
    }
}
