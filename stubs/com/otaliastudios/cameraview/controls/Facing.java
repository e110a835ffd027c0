// Stand-in for the CameraView fork's Facing.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
