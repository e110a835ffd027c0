// Stand-in for the CameraView fork's Grid.
package com.otaliastudios.cameraview.controls;

public enum Grid {
    OFF, DRAW_3X3
}
