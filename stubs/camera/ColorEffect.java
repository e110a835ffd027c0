// Stand-in for the CameraView fork's colour effect, in the order of the app's option lists.
package camera;

public enum ColorEffect {
    STANDARD, MONO, NEGATIVE, SEPIA, AQUA;

    // Out of range gives the first, the default.
    public static ColorEffect fromIndex(int index) {
        ColorEffect[] all = values();
        return index >= 0 && index < all.length ? all[index] : all[0];
    }
}
