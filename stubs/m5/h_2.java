// Stand-in for the CameraView fork's shrunk h_2: posted once a recording starts, it tells the listeners.
package m5;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

public final class h_2 implements Runnable {
    public final CameraView view;

    public h_2(CameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.e()) view.tellListeners(CameraListener::onVideoRecordingStart);
    }
}
