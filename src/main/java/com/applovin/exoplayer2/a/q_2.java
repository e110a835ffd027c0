package com.applovin.exoplayer2.a;

import app.ui.adapters.LabelAdapter;

/**
 * The app's listener of the camera's filter chips (shrunk under a library name); c is the camera screen.
 */
public class q_2 implements LabelAdapter.LabelListener {
    public final Object c;

    public q_2(Object c) {
        this.c = c;
    }
}
