package capture;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Split-screen layouts of the camera; cells holds one shot per cell of the layout.
 */
public enum CameraHelper {
    /**
     * The number is the cell count, e.g. nine keeps nine shots.
     */
    single(1), two_horizontal(2), two_vertical(2), three_horizontal(3), three_vertical(3), four(4), nine(9);

    /**
     * One array per constant, shared for the whole process.
     */
    public final Bitmap[] cells;

    CameraHelper(int count) {
        cells = new Bitmap[count];
    }

    // Drops the shots of every layout, e.g. when the capture mode changes.
    public static void reset() {
        for (CameraHelper helper : values()) {
            Arrays.fill(helper.cells, null);
        }
    }
}
