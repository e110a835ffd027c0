package com.applovin.exoplayer2.a;

import language.LanguageAdapter;

/**
 * The app's listener of the language list (shrunk under a library name); c is the language screen.
 */
public class s_2 implements LanguageAdapter.LanguageListener {
    public final Object c;

    public s_2(Object c) {
        this.c = c;
    }
}
