// Stand-in for the CameraView fork's scene mode, in the order of the app's option lists.
package camera;

public enum SceneMode {
    AUTO, NIGHT, ACTION, PORTRAIT, LANDSCAPE;

    // Out of range gives the first, the default.
    public static SceneMode fromIndex(int index) {
        SceneMode[] all = values();
        return index >= 0 && index < all.length ? all[index] : all[0];
    }
}
