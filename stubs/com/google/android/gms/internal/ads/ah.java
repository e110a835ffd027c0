// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdapterResult;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class ah {
    public Context b;
    public Ref c;
    public Ref d;
    public E e;

    public static class Ref {
        public AtomicReference<Object> b;
    }

    public interface E {
        AdapterResult a(String name, JSONObject settings);
    }
}
