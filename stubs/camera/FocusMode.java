// Stand-in for the CameraView fork's focus mode, in the order of the app's option lists.
package camera;

public enum FocusMode {
    AUTO, MACRO, LOCKED, CONTINUOUS;

    // Out of range gives the first, the default.
    public static FocusMode fromIndex(int index) {
        FocusMode[] all = values();
        return index >= 0 && index < all.length ? all[index] : all[0];
    }
}
