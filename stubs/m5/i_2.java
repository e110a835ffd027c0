// Stand-in for the CameraView fork's shrunk i_2: once the recording ends it puts back the max duration it was given.
package m5;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

public final class i_2 extends CameraListener {
    public final CameraView view;
    public final int duration;

    public i_2(CameraView view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public void onVideoRecordingEnd() {
        view.setVideoMaxDuration(duration);
        view.t.remove(this);
    }
}
