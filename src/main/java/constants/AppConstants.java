package constants;

/**
 * App-wide settings. mode: how the preview deletes a file it cannot delete directly (0: it reports the
 * failure to the screen).
 */
public class AppConstants {
    public static int mode = 0;
}
