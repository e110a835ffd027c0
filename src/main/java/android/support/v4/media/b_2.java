package android.support.v4.media;

/**
 * The app's string helper (shrunk under a library name).
 */
public class b_2 {
    public static String a(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
