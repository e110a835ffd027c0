package app.player;

/**
 * The aspect-ratio names of the video player.
 */
public class AspectRatios {
    // 0 fits the video's own shape (no ratio), then 16:9, 4:3 and 1:1
    public static String dimensionRatio(int aspectRatio) {
        switch (aspectRatio) {
            case 1:
                return "16:9";
            case 2:
                return "4:3";
            case 3:
                return "1:1";
            default:
                // Every other value, 0 and negatives included, gives null.
                return null;
        }
    }
}
