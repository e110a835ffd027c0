package model;

/**
 * Pro-mode camera options, in the order the option lists and OptionClickListener use: ISO, scene, colour
 * effect, white balance, focus, then the brightness slider. values name each option's choices.
 */
public enum CameraOption {
    ISO("auto", "100", "200", "400", "800", "1600", "3200", "6400"),
    Scene("auto", "night", "action", "portrait", "landscape"),
    Effect("standard", "mono", "negative", "sepia", "aqua"),
    WB("auto", "incandescent", "fluorescent", "daylight", "cloudy"),
    Focus("auto", "macro", "locked", "continuous"),
    /**
     * No values: the empty varargs give a zero-length array, so selectedIndex 0 names no value
     * here.
     */
    Brightness;

    public final String[] values;
    public int selectedIndex;
    public boolean selected;
    public boolean enabled = true;

    CameraOption(String... values) {
        this.values = values;
    }

    // Back to the camera defaults: every option on its first value, none open.
    public static void reset() {
        // enabled is left as it is. The state lives on the constants, so it holds for the whole
        // process.
        for (CameraOption option : values()) {
            option.selectedIndex = 0;
            option.selected = false;
        }
    }
}
