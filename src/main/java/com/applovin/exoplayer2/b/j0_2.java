package com.applovin.exoplayer2.b;

/**
 * The app's arithmetic helper (shrunk under a library name).
 */
public class j0_2 {
    // range * value / scale + offset, e.g. (200, 75, 100, -100) gives 50
    public static int a(int range, int value, int scale, int offset) {
        return range * value / scale + offset;
    }
}
