// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public final class DigestUtil {
    public static String digest(String text) {
        return null;
    }
}
