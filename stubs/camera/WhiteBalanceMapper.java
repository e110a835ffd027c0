// Stand-in for the CameraView fork's white-balance mapper: a position in the app's list to a WhiteBalance.
package camera;

import com.otaliastudios.cameraview.controls.WhiteBalance;

public final class WhiteBalanceMapper {
    // Out of range gives the first, AUTO.
    public static WhiteBalance fromIndex(int index) {
        WhiteBalance[] all = WhiteBalance.values();
        return index >= 0 && index < all.length ? all[index] : all[0];
    }
}
