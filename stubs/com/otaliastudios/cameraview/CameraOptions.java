// Stand-in for the CameraView fork's CameraOptions, with its shrunk fields: q and r, the exposure correction range.
package com.otaliastudios.cameraview;

public class CameraOptions {
    public final float q;
    public final float r;

    public CameraOptions(float min, float max) {
        q = min;
        r = max;
    }
}
