// Stand-in for the CameraView fork's Filter: it names the Filters entry it applies (no preview here to draw on).
package com.otaliastudios.cameraview.filter;

public class Filter {
    public final Filters type;

    public Filter(Filters type) {
        this.type = type;
    }
}
