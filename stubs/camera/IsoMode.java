// Stand-in for the CameraView fork's ISO setting; value is the camera parameter's text.
package camera;

public enum IsoMode {
    AUTO("auto"), ISO_100("100"), ISO_200("200"), ISO_400("400"), ISO_800("800"), ISO_1600("1600"), ISO_3200("3200"),
    ISO_6400("6400");

    public final String value;

    IsoMode(String value) {
        this.value = value;
    }
}
