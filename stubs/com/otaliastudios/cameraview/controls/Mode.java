// Stand-in for the CameraView fork's Mode.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
