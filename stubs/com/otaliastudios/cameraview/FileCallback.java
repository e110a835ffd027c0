// Stand-in for the CameraView fork's FileCallback: the file written, or null when it could not be.
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
