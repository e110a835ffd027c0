// Stand-in for the CameraView fork's WhiteBalance.
package com.otaliastudios.cameraview.controls;

public enum WhiteBalance {
    AUTO, INCANDESCENT, FLUORESCENT, DAYLIGHT, CLOUDY
}
