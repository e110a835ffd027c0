// Stand-in for the CameraView fork's Hdr.
package com.otaliastudios.cameraview.controls;

public enum Hdr {
    OFF, ON
}
