// Stand-in for the CameraView fork's Audio.
package com.otaliastudios.cameraview.controls;

public enum Audio {
    ON, OFF
}
