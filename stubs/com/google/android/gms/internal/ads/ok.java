// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class ok {
    public static cs w() {
        return new cs<>(new ok());
    }

    public static void L(ok m) {
    }

    public static void H(ok m, boolean success) {
    }

    public static void K(ok m, long timestamp) {
    }

    public static void O(ok m) {
    }

    public static void y(ok m, String value) {
    }

    public static void z(ok m, String value) {
    }

    public static void A(ok m, String value) {
    }

    public static void B(ok m, int value) {
    }

    public static void M(ok m, int eventCode) {
    }

    public static void C(ok m, int value) {
    }

    public static void D(ok m, long value) {
    }

    public static void N(ok m, int value) {
    }

    public static void E(ok m, String value) {
    }

    public static void F(ok m, String value) {
    }

    public static void G(ok m, String value) {
    }

    public static void I(ok m) {
    }

    public static void J(ok m, String value) {
    }
}
