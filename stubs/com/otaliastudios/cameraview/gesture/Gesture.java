// Stand-in for the CameraView fork's Gesture.
package com.otaliastudios.cameraview.gesture;

public enum Gesture {
    TAP
}
