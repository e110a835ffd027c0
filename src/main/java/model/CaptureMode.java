package model;

import com.otaliastudios.cameraview.controls.Mode;

/**
 * Capture modes of the camera's mode strip; cameraMode is the camera's mode for each, ratio the preview ratio
 * the ratio button toggles ("3:4" or "0:0", full screen).
 */
public enum CaptureMode {
    photo("Photo", Mode.PICTURE),
    video("Video", Mode.VIDEO),
    /**
     * Uses the same camera mode as video; only the label tells the two apart here.
     */
    short_video("Short Video", Mode.VIDEO),
    pro("Pro", Mode.PICTURE);

    public final String label;
    public final Mode cameraMode;
    public boolean selected;
    /**
     * Each mode keeps its own ratio, as enum state, for the life of the process.
     */
    public String ratio = "3:4";

    CaptureMode(String label, Mode cameraMode) {
        this.label = label;
        this.cameraMode = cameraMode;
    }
}
