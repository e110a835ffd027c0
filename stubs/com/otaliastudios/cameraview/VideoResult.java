// Stand-in for the CameraView fork's VideoResult, with its public Stub (the recording's settings while it runs).
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {
    public final File file;

    public VideoResult(Stub stub) {
        file = stub.file;
    }

    public File getFile() {
        return file;
    }

    public static class Stub {
        public File file;
    }
}
