// Stand-in for Play-services' renamed Preconditions; delegates to the real Preconditions.
package com.google.android.gms.common.internal;

public class g_2 {
    public static void e(String message) {
        Preconditions.checkMainThread(message);
    }

    public static void l(boolean state, String message) {
        Preconditions.checkState(state, message);
    }

    public static void b(boolean argument, String message) {
        Preconditions.checkArgument(argument, message);
    }
}
