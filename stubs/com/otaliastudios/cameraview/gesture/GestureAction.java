// Stand-in for the CameraView fork's GestureAction.
package com.otaliastudios.cameraview.gesture;

public enum GestureAction {
    AUTO_FOCUS, TAKE_PICTURE
}
