package constants;

/**
 * App-wide settings: mode is the media delete mode, 0 deleting the file directly.
 */
public class AppConstants {
    public static int mode = 0;
}
