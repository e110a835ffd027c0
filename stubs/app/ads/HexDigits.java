// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
