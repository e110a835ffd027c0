// Stand-in for the CameraView fork's Filters.
package com.otaliastudios.cameraview.filter;

public enum Filters {
    NONE, AUTO_FIX, BLACK_AND_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUOTONE, FILL_LIGHT, GAMMA,
    GRAIN, GRAYSCALE, HUE, INVERT_COLORS, LOMOISH, POSTERIZE, SATURATION, SEPIA, SHARPNESS, TEMPERATURE, TINT, VIGNETTE;

    /**
     * Only tags the entry; CameraView builds a working filter.
     */
    public Filter newInstance() {
        return new Filter(this);
    }
}
