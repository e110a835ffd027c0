/*
 * Builds the camera screen from ActivityBinding. A CameraListener stores each finished picture or
 * video under the MediaStorage folder. A horizontal mode list sends taps to ScreenListener, while
 * the pro-option list and the value list send theirs to CameraOptionCallback.
 * CameraScreenController supplies the exposure listener and switches modes, so it must exist
 * before updateControlVisibility calls into it. The camera view is bound to this lifecycle only
 * once permissions are granted, and videoMode decides the capture icon and whether the record
 * button shows.
 */
package com.evlalia.nightmodecameranew.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlalia.nightmodecameranew.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import app.camera.ui.CameraScreenController;
import app.ui.adapters.EffectAdapter;
import app.ui.adapters.ScreenListener;
import app.ui.adapters.TextOptionAdapter;
import app.ui.binding.ActivityBinding;
import model.CameraOption;
import model.CaptureMode;
import photo.blur.PermissionActivity;
import storage.MediaStorage;

/**
 * The camera: capture modes (photo, video, short video, pro), the pro options, and the controls that
 * CameraScreenController drives. Pictures and videos go to the media folder.
 */
public class CameraActivity extends PermissionActivity {
    public ActivityBinding binding;
    public CameraScreenController cameraController;
    /**
     * Starts as photo; onCreate marks only this mode as selected in the CaptureMode values.
     */
    public CaptureMode currentMode = CaptureMode.photo;
    public boolean videoMode;

    // Routes the pro option lists' taps to this screen.
    public static class CameraOptionCallback implements EffectAdapter.EffectListener {
        public final CameraActivity cameraActivity;

        public CameraOptionCallback(CameraActivity cameraActivity) {
            this.cameraActivity = cameraActivity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before the listener's captures call getInstance.
        MediaStorage.init(this);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // Named by capture time in milliseconds, so a capture at 1234567 ms becomes
                // 1234567.jpg.
                File file = new File(MediaStorage.getInstance().getFolderPath(), System.currentTimeMillis() + ".jpg");
                // toFile hands back the written file, or null when writing failed; only a written
                // file is added to the media list and announced.
                result.toFile(file, saved -> {
                    if (saved != null) {
                        MediaStorage.getInstance().addToMedia(saved);
                        Toast.makeText(CameraActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                MediaStorage.getInstance().addToMedia(result.getFile());
                Toast.makeText(CameraActivity.this, "Saved", Toast.LENGTH_SHORT).show();
            }
        });
        // Enum constants outlive this activity, so every mode's selected flag is reset here;
        // otherwise a mode chosen on an earlier visit would still show as selected.
        for (CaptureMode mode : CaptureMode.values()) {
            mode.selected = mode == currentMode;
        }
        TextOptionAdapter modes = new TextOptionAdapter(this, CaptureMode.values());
        modes.listener = new ScreenListener(this);
        binding.modeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.modeRecyclerView.setAdapter(modes);
        // reset runs before the option values feed the adapter, so the pro panel is built from the
        // reset state.
        CameraOption.reset();
        EffectAdapter options = new EffectAdapter(this, CameraOption.values());
        options.listener = new CameraOptionCallback(this);
        binding.proControls.proPanel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.proControls.proPanel.setAdapter(options);
        // valueList gets only its layout manager here; its adapter comes from setupFilterList.
        binding.optionPanel.valueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Created before the exposure bar and updateControlVisibility use it; moving it later
        // would leave cameraController null at those calls.
        cameraController = new CameraScreenController(this, binding);
        binding.optionPanel.brightnessControl.setOnSeekBarChangeListener(cameraController.exposureSeekListener);
        // Applies the starting mode's cameraMode so that the camera matches the entry marked in
        // the mode list.
        cameraController.applyMode(currentMode.cameraMode);
        updateCaptureIcon();
        updateControlVisibility();
        // REQUIRED_PERMISSIONS and hasPermissions come from PermissionActivity. When the
        // permissions are missing, the request goes out with code 1000 and the camera stays
        // unbound until onPermissionsGranted runs.
        if (hasPermissions(REQUIRED_PERMISSIONS)) {
            onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1000);
        }
    }

    // The camera opens and closes with this screen.
    @Override
    public void onPermissionsGranted() {
        binding.cameraView.setLifecycleOwner(this);
    }

    @Override
    public void onPermissionsDenied() {
        Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
        // The toast is shown first, then the screen closes, because the camera can't be used
        // without the permissions.
        finish();
    }

    // Leaving video mode ends a recording under way.
    public void setVideoMode(boolean video) {
        // Only the flag is stored here; updateCaptureIcon and updateControlVisibility read it but
        // are not called, so callers refresh the controls themselves.
        videoMode = video;
        if (!video && binding.cameraView.e()) {
            binding.cameraView.j();
        }
    }

    public void updateCaptureIcon() {
        binding.captureButton.setImageResource(videoMode ? R.drawable.capture_video : R.drawable.capture_photo);
    }

    // The recording mark shows in video modes; the open panels close.
    public void updateControlVisibility() {
        binding.cameraControls.recordButton.setVisibility(videoMode ? View.VISIBLE : View.GONE);
        binding.optionPanel.panelLayout.setVisibility(View.GONE);
        cameraController.hideOverlaysExcept(null);
    }

    // The values of the option at position (its mode in the value icons).
    public void setupFilterList(CameraOption option, int position) {
        // Each call sets a new adapter, with its own CameraOptionCallback, that replaces the
        // previous value list.
        EffectAdapter values = new EffectAdapter(this, option, position);
        values.listener = new CameraOptionCallback(this);
        binding.optionPanel.valueList.setAdapter(values);
    }
}
