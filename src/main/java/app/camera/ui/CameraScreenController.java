/*
 * Wires the camera screen's buttons, effect toggles, split-grid menu and exposure slider to the
 * camera view reached through the activity binding, turning clicks into camera settings and layout
 * changes. The constructor builds the filter tool panel, derives the exposure label from the
 * camera's current correction, then attaches four shared click listeners and one seek-bar
 * listener; each listener branches on the clicked view's id. State shared across handlers is
 * lastClickTime (debounce for the main listener), splitMode (the chosen grid) and
 * activity.currentMode.ratio, which setRatio writes and the ratio button reads. Showing the
 * resolution options, secondary panel or effects panel first hides the other two through
 * hideOverlaysExcept.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.CameraActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;
import com.safedk.android.utils.Logger;

import java.io.File;

import m5.h_2;
import m5.i_2;

import camera.SceneMode;

import storage.MediaStorage;

import app.ui.binding.ActivityBinding;

import capture.CameraHelper;
import model.CaptureMode;

import tools.FilterSessionListener;

/**
 * Manages UI and camera interactions.
 */
public class CameraScreenController {
    /**
     * Owning screen: its currentMode supplies the capture mode and stores the aspect ratio, and it
     * is the context for every toast, colour and string used here.
     */
    public final CameraActivity activity;
    /**
     * Every control touched by this class is reached through this object, including the camera
     * view and all overlay panels.
     */
    public final ActivityBinding binding;
    /**
     * Created in the constructor; the filter toggle checks it for null before showing the filter
     * panel and calling setActive.
     */
    public FilterSessionListener toolPanel;

    /**
     * Empty implementation, handed to toolPanel.setActive each time the filter toggle changes
     * state.
     */
    public FilterSessionListener.ToolPanelListener toolPanelListener =
            new FilterSessionListener.ToolPanelListener() { };

    // Split mode
    public CameraHelper splitMode = CameraHelper.single;

    // Debounce
    public long lastClickTime = 0;


    /**
     * Fields are assigned first because every later call reads binding; the -1 argument makes
     * setExposure derive its progress from the camera's current correction instead of using a
     * fixed value.
     */
    public CameraScreenController(CameraActivity activity, ActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Initialize the FilterSessionListener instance
        this.toolPanel = new FilterSessionListener(this.activity);

        // Initialize controls
        setExposure(-1);

        // Set up all listeners
        setupClickListeners();
        setupExposureListener();
    }

    /**
     * The log line is written before the null check, so a null intent is still logged, then
     * dropped without starting anything.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        activity.startActivity(intent);
    }

    // ===================================
    // CLICK LISTENERS
    // ===================================
    public View.OnClickListener mainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Any click within 500 ms of the last accepted one is ignored, for every button this
            // listener serves and not only capture; elapsedRealtime is monotonic, so wall-clock
            // changes do not affect it. A click at 1200 ms after one accepted at 900 ms is dropped
            // (300 < 500); one at 1400 ms passes.
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < 500) return;  // 0.5s debounce
            // Reached only by accepted clicks, so rejected taps never extend the debounce window.
            lastClickTime = SystemClock.elapsedRealtime();

            // Record Video and Picture
            if (id == binding.captureButton.getId()) {
                // When f() returns false the capture button calls k() only if p.y() reports
                // Mode.PICTURE, and otherwise does nothing; both cases return here, so the
                // recording code below runs only when f() is true.
                if (!binding.cameraView.f()) {
                    boolean isPicture = binding.cameraView.p.y() == Mode.PICTURE;
                    if (isPicture) binding.cameraView.k();
                    return;
                }

                // With e() true the press calls j() and no output path is built; otherwise a new
                // file is prepared and recording is started below.
                if (binding.cameraView.e()) {
                    binding.cameraView.j();
                } else {
                    // Name is the media folder, a separator, the current wall-clock milliseconds
                    // and .mp4, for example folder/123456.mp4.
                    String video_path = MediaStorage.getInstance().getFolderPath() + File.separator + System.currentTimeMillis() + ".mp4";

                    // Short-video mode caps the recording at 10000 ms by temporarily changing the
                    // camera view's max duration; every other mode keeps the configured limit.
                    if (activity.currentMode == CaptureMode.short_video) {
                        File file = new File(video_path);

                        // Read before the 10000 ms cap is set, so the listener built next receives
                        // the limit that was in effect before this recording.
                        int originalDuration = binding.cameraView.getVideoMaxDuration();

                        // restores the original max duration afterwards
                        i_2 listener =
                                new i_2(binding.cameraView, originalDuration);

                        // Added to t before the max duration changes and before p.e1 is called.
                        binding.cameraView.t.add(listener);

                        // start recording
                        binding.cameraView.setVideoMaxDuration(10000);
                        // An empty stub and the file go to p.e1, then h_2 is posted to k; the
                        // other branch repeats these same steps, so any change to how recording
                        // starts must be made in both places.
                        VideoResult.Stub options = new VideoResult.Stub();
                        binding.cameraView.p.e1(options, file);
                        binding.cameraView.k.post(new h_2(binding.cameraView));

                    } else {
                        File file = new File(video_path);
                        VideoResult.Stub options = new VideoResult.Stub();
                        binding.cameraView.p.e1(options, file);
                        binding.cameraView.k.post(new h_2(binding.cameraView));
                    }
                }
            }

            // Switch Camera Lens (Front/Back)
            else if (id == binding.switchCameraButton.getId()) {
                // Ignored while p.V() or e() is true, leaving the lens as it was.
                if (binding.cameraView.p.V() || binding.cameraView.e()) return;
                // Only BACK and FRONT are handled; any other facing value falls through and
                // nothing changes.
                switch (binding.cameraView.p.o()) {
                    case BACK:
                        binding.cameraView.setFacing(Facing.FRONT);
                        break;
                    case FRONT:
                        binding.cameraView.setFacing(Facing.BACK);
                        break;
                }
            }

            // Go to Gallery
            else if (id == binding.galleryButton.getId()) {
                // Overlay panels close before the media check, so they are hidden even when only
                // the toast is shown.
                hideOverlaysExcept(null);
                Intent intent;
                // Preview opens only when MediaStorage has an item at index 0; the "preview" extra
                // carries that same 0.
                if (MediaStorage.getInstance().getMedia(0) != null) {
                    intent = new Intent(activity, PreviewActivity.class).putExtra("preview", 0);
                } else {
                    Toast.makeText(activity, "No Image for Preview", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivitySafely(activity, intent);
            }

            // Flash modes
            else if (id == binding.flashButton.getId()) {
                hideOverlaysExcept(null);
                // Initial OFF is always overwritten, since every branch below assigns next.
                Flash next = Flash.OFF;
                Flash current = binding.cameraView.getFlash();

                // Cycle order is AUTO, ON, OFF, TORCH, then back to AUTO; from OFF one press gives
                // TORCH and the next gives AUTO because TORCH reaches the final else.
                if (current == Flash.AUTO) next = Flash.ON;
                else if (current == Flash.ON) next = Flash.OFF;
                else if (current == Flash.OFF) next = Flash.TORCH;
                else next = Flash.AUTO;  // Cycle back

                // applyFlashMode updates the button icon and the camera together.
                applyFlashMode(next);
            }

            // Toggle resolution panel
            else if (id == binding.resolutionButton.getId()) {
                // With togglePanel true the code is never compared, so 0 only opens or closes the
                // resolution options.
                applyResolution(CameraScreenController.this, 0, true);

            } else if (id == binding.ratioButton.getId()) {
                hideOverlaysExcept(null);

                // Only "3:4" and "0:0" alternate here; any other stored ratio, such as "1:1" or
                // "9:16", matches no case and the press only hides overlays.
                switch (activity.currentMode.ratio) {
                    case "3:4":
                        setRatio("0:0");
                        break;
                    case "0:0":
                        setRatio("3:4");
                        break;
                }
            } else if (id == binding.toolPaletteButton.getId()) {
                // no action

            } else if (id == binding.moreButton.getId()) {
                toggleSecondaryPanel();
            }
            // Toggle Effect Panel
            else if (id == binding.effectsButton.getId()) {
                // hideOverlaysExcept leaves the effects panel alone, so its own visibility is read
                // afterwards and flipped while the other panels close.
                hideOverlaysExcept(binding.effectsPanel.panelLayout);
                boolean show = binding.effectsPanel.panelLayout.getVisibility() != View.VISIBLE;
                binding.effectsPanel.panelLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            // Toggle Zoom Bar 1x, 2x, 3x
            else if (id == binding.zoomBar.zoomButton.getId()) {
                // Zoom cycles through three values: below 0.5 goes to 0.5, above 0.5 goes to 0.0,
                // and exactly 0.5 goes to 1.0, giving 0.0, 0.5, 1.0, 0.0 on successive presses.
                float targetZoom = binding.cameraView.getZoom();
                if (targetZoom < 0.5f) {
                    targetZoom = 0.5f;  // 2x
                    binding.cameraView.setZoom(targetZoom);
                } else if (targetZoom > 0.5f) {
                    targetZoom = 0.0f;  // 1x
                    binding.cameraView.setZoom(targetZoom);
                } else {
                    targetZoom = 1.0f;  // 3x
                    binding.cameraView.setZoom(targetZoom);
                }
                // updateZoomLabel uses the same 0.5 thresholds, so the label matches the value
                // just set.
                updateZoomLabel(targetZoom);
            }
        }
    };

    public View.OnClickListener resolutionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Each option sets the button icon, then applyResolution with togglePanel false
            // highlights the picked option, closes the list and sets the ratio: the SD code
            // selects "3:4", while the FHD and HD codes select "0:0".
            if (id == binding.resolutionPanel.fhdOption.getId()) { // FHD
                binding.resolutionButton.setImageResource(R.drawable.fhd_button);
                applyResolution(CameraScreenController.this, 40970594, false);
            } else if (id == binding.resolutionPanel.hdOption.getId()) { // HD
                binding.resolutionButton.setImageResource(R.drawable.s_c_hd_u);
                applyResolution(CameraScreenController.this, 40970593, false);
            } else if (id == binding.resolutionPanel.sdOption.getId()) { // SD
                binding.resolutionButton.setImageResource(R.drawable.sd_button);
                applyResolution(CameraScreenController.this, 40970592, false);
            }
        }
    };

    public View.OnClickListener effectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // active is the state before this click and enabled the state after it; the filter and
            // zoom toggles use !active, which equals enabled.
            boolean active = v.isActivated();
            v.setActivated(!active);
            boolean enabled = v.isActivated();

            // The idle toggle only flips its activated state and, like every branch, closes the
            // effects panel at the end.
            if (id == binding.effectsPanel.idleToggle.getId()) {
                // no action
            } else if (id == binding.effectsPanel.hdrToggle.getId()) {
                binding.cameraView.setHdr(enabled ? Hdr.ON : Hdr.OFF);
            } else if (id == binding.effectsPanel.gridToggle.getId()) {
                binding.cameraView.setGrid(enabled ? Grid.DRAW_3X3 : Grid.OFF);
            } else if (id == binding.effectsPanel.tapCaptureToggle.getId()) {
                // Enabled maps a tap to taking a picture; disabled restores tap to auto-focus.
                binding.cameraView.mapGesture(Gesture.TAP,
                        enabled ? GestureAction.TAKE_PICTURE : GestureAction.AUTO_FOCUS);
            } else if (id == binding.effectsPanel.soundToggle.getId()) {
                boolean audioEnabled = enabled;
                // With f() true the toggle switches recorded audio; otherwise it sets play sounds
                // only when p.y() reports Mode.PICTURE, so in any other case only the toggle's
                // activated state changes.
                boolean isVideo = binding.cameraView.f();

                if (isVideo) {
                    binding.cameraView.setAudio(audioEnabled ? Audio.ON : Audio.OFF);
                } else {
                    boolean isPicture = binding.cameraView.p.y() == Mode.PICTURE;
                    if (isPicture) binding.cameraView.setPlaySounds(audioEnabled);
                }
            } else if (id == binding.effectsPanel.vignetteToggle.getId()) {
                // Each press builds a fresh filter via newInstance: a vignette when enabled, a
                // NONE filter when disabled.
                Filters newFilter = enabled ? Filters.VIGNETTE : Filters.NONE;
                binding.cameraView.setFilter(newFilter.newInstance());
            } else if (id == binding.effectsPanel.unavailableToggleOne.getId()) {
                // Not available: reset and notify
                binding.effectsPanel.unavailableToggleOne.setActivated(false);

                // The flip above has already happened, so resetting here leaves both unavailable
                // toggles deactivated after every press.
                Toast.makeText(activity, "Feature not available", Toast.LENGTH_SHORT).show();
            } else if (id == binding.effectsPanel.unavailableToggleTwo.getId()) {
                // Not available: reset and notify
                binding.effectsPanel.unavailableToggleTwo.setActivated(false);
                Toast.makeText(activity, "Feature not available", Toast.LENGTH_SHORT).show();
            } else if (id == binding.effectsPanel.splitToggle.getId()) {
                // Toggle the visibility of the split view layout
                boolean show = binding.splitMenu.menuLayout.getVisibility() != View.VISIBLE;
                // The split menu is flipped here, while the effects panel is still hidden at the
                // end of onClick, leaving the menu showing on its own.
                binding.splitMenu.menuLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            } else if (id == binding.effectsPanel.filterToggle.getId()) {  // FILTER
                // With toolPanel null the toggle's activated state still flips, but the filter
                // panel is not shown.
                if (toolPanel != null) {
                    boolean nowActive = !active;
                    binding.filterPanel.setVisibility(nowActive ? View.VISIBLE : View.GONE);
                    // Panel visibility and the tool panel's active flag are set from the same
                    // nowActive value, keeping them in step.
                    toolPanel.setActive(nowActive, toolPanelListener);
                }
            } else if (id == binding.effectsPanel.zoomToggle.getId()) {
                // Zoom bar visibility
                binding.zoomBar.zoomButton.setVisibility(!active ? View.VISIBLE : View.GONE);
            } else if (id == binding.effectsPanel.nightToggle.getId()) {
                // Night scene mode when enabled, AUTO when disabled.
                binding.cameraView.setSceneMode(enabled ? SceneMode.NIGHT : SceneMode.AUTO);
            }

            // Runs after every branch, including the no-action and unavailable toggles, so any
            // press closes the effects panel.
            binding.effectsPanel.panelLayout.setVisibility(View.GONE);  // Hide panel after selection
        }
    };

    public final View.OnClickListener splitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            boolean active = v.isActivated();
            // Only the pressed button's activated state flips; the other split buttons keep
            // theirs.
            v.setActivated(!active);

            // 1. SPLIT MODE SELECTION
            if (id == binding.splitMenu.singleButton.getId()) {
                // An id that matches no button leaves splitMode unchanged, and the counter below
                // then shows the previous layout's cell count.
                splitMode = CameraHelper.single;
            } else if (id == binding.splitMenu.twoHorizontalButton.getId()) {
                splitMode = CameraHelper.two_horizontal;
            } else if (id == binding.splitMenu.twoVerticalButton.getId()) {
                splitMode = CameraHelper.two_vertical;
            } else if (id == binding.splitMenu.fourButton.getId()) {
                splitMode = CameraHelper.four;
            } else if (id == binding.splitMenu.threeHorizontalButton.getId()) {
                splitMode = CameraHelper.three_horizontal;
            } else if (id == binding.splitMenu.threeVerticalButton.getId()) {
                splitMode = CameraHelper.three_vertical;
            } else if (id == binding.splitMenu.nineButton.getId()) {
                splitMode = CameraHelper.nine;
            }

            // 2. HIDE MENU
            binding.splitMenu.menuLayout.setVisibility(View.GONE);

            // 3. UPDATE COUNTER & VISIBILITY
            String cellCount = splitMode.cells.length + "";
            // Counter text is the number of entries in the chosen layout's cells array.
            binding.splitOverlay.countText.setText(cellCount);

            // Shown here unconditionally and hidden again only in the single-mode branch below.
            binding.splitOverlay.overlay.setVisibility(View.VISIBLE);

            // Get current layout params to modify
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams =
                    (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.splitOverlay.cellView.getLayoutParams();

            // Non-short-circuit | on booleans evaluates every getId() comparison; the result
            // matches ||.
            boolean isTwoMode = (id == binding.splitMenu.twoHorizontalButton.getId() | id == binding.splitMenu.threeHorizontalButton.getId());
            boolean isMultiMode = (id == binding.splitMenu.twoVerticalButton.getId() | id == binding.splitMenu.threeVerticalButton.getId() |
                    id == binding.splitMenu.fourButton.getId() | id == binding.splitMenu.nineButton.getId());

            if (isTwoMode) {
                // 1:3 or 1:5 layout
                binding.splitOverlay.gridGuideOne.setVisibility(View.GONE);
                binding.splitOverlay.gridGuideTwo.setVisibility(View.GONE);
                binding.splitOverlay.horizontalGuideOne.setVisibility(View.VISIBLE);
                binding.splitOverlay.horizontalGuideTwo.setVisibility(View.VISIBLE);

                boolean isTwoHorizontal = id == binding.splitMenu.twoHorizontalButton.getId();
                // Two-horizontal gives the cell view a 1:3 ratio and three-horizontal 1:5, with
                // the horizontal guides shown and the grid guides hidden.
                layoutParams.dimensionRatio = isTwoHorizontal ? "1:3" : "1:5";
            } else if (isMultiMode) {
                // 2:1, 3:1 or 1:1 layout
                binding.splitOverlay.horizontalGuideOne.setVisibility(View.GONE);
                binding.splitOverlay.horizontalGuideTwo.setVisibility(View.GONE);
                binding.splitOverlay.gridGuideOne.setVisibility(View.VISIBLE);
                binding.splitOverlay.gridGuideTwo.setVisibility(View.VISIBLE);

                // Set appropriate ratio based on split type
                if (id == binding.splitMenu.twoVerticalButton.getId()) {
                    // Two-vertical uses 2:1 and three-vertical 3:1, with grid guides shown and
                    // horizontal guides hidden.
                    layoutParams.dimensionRatio = "2:1";
                } else if (id == binding.splitMenu.threeVerticalButton.getId()) {
                    layoutParams.dimensionRatio = "3:1";
                } else {
                    // Four and nine both fall through to 1:1.
                    layoutParams.dimensionRatio = "1:1";
                }
            } else {
                // Single mode: hide the split overlay
                binding.splitOverlay.overlay.setVisibility(View.GONE);
            }

            // Request layout update to apply ratio changes
            binding.splitOverlay.cellView.requestLayout();
        }
    };

    /**
     * Every control is attached to one of the four shared listeners, which branch on view id; a
     * new control must be registered here and matched inside its listener, or its clicks do
     * nothing.
     */
    private void setupClickListeners() {
        binding.captureButton.setOnClickListener(mainClickListener);
        binding.switchCameraButton.setOnClickListener(mainClickListener);
        binding.galleryButton.setOnClickListener(mainClickListener);
        binding.flashButton.setOnClickListener(mainClickListener);

        binding.resolutionButton.setOnClickListener(mainClickListener);
        binding.ratioButton.setOnClickListener(mainClickListener);
        binding.toolPaletteButton.setOnClickListener(mainClickListener);
        binding.moreButton.setOnClickListener(mainClickListener);
        binding.effectsButton.setOnClickListener(mainClickListener);

        // The zoom button uses the main listener, so it is covered by the 500 ms debounce.
        binding.zoomBar.zoomButton.setOnClickListener(mainClickListener);

        // Resolution options, effect toggles and split buttons use listeners with no debounce.
        binding.resolutionPanel.fhdOption.setOnClickListener(resolutionClickListener);
        binding.resolutionPanel.hdOption.setOnClickListener(resolutionClickListener);
        binding.resolutionPanel.sdOption.setOnClickListener(resolutionClickListener);

        binding.effectsPanel.idleToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.hdrToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.gridToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.tapCaptureToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.soundToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.vignetteToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.unavailableToggleOne.setOnClickListener(effectClickListener);
        binding.effectsPanel.unavailableToggleTwo.setOnClickListener(effectClickListener);
        binding.effectsPanel.splitToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.filterToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.zoomToggle.setOnClickListener(effectClickListener);
        binding.effectsPanel.nightToggle.setOnClickListener(effectClickListener);

        binding.splitMenu.singleButton.setOnClickListener(splitClickListener);
        binding.splitMenu.twoHorizontalButton.setOnClickListener(splitClickListener);
        binding.splitMenu.twoVerticalButton.setOnClickListener(splitClickListener);
        binding.splitMenu.fourButton.setOnClickListener(splitClickListener);
        binding.splitMenu.threeHorizontalButton.setOnClickListener(splitClickListener);
        binding.splitMenu.threeVerticalButton.setOnClickListener(splitClickListener);
        binding.splitMenu.nineButton.setOnClickListener(splitClickListener);
    }

    /**
     * Every progress change, whether from a drag or from setProgress, goes straight to
     * setExposure; touch start and stop are ignored.
     */
    public final SeekBar.OnSeekBarChangeListener exposureSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            setExposure(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar sb) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar sb) {
        }
    };

    private void setupExposureListener() {
        // Progress is reset before the listener is attached, so this reset does not call
        // setExposure and the label keeps the value set by the constructor's setExposure(-1).
        binding.exposureBar.seekBar.setProgress(0);
        binding.exposureBar.seekBar.setOnSeekBarChangeListener(exposureSeekListener);
    }

    // ===================================
    // HELPER METHODS
    // ===================================
    public static void applyResolution(CameraScreenController camera_screen,
                                       int code, boolean togglePanel) {
        // The resolution options are the view kept, so the secondary and effects panels close
        // while the options' own visibility is decided below.
        camera_screen.hideOverlaysExcept(camera_screen.binding.resolutionPanel.optionsLayout);

        // togglePanel true (the resolution button) flips the options list and resets the button
        // icon; false (an option pick) colours the picked option blue and the others white, then
        // closes the list.
        if (togglePanel) {
            boolean on = camera_screen.binding.resolutionPanel.optionsLayout.getVisibility() == View.VISIBLE;
            camera_screen.binding.resolutionPanel.optionsLayout.setVisibility(on ? View.GONE : View.VISIBLE);
            camera_screen.binding.resolutionButton.setImageResource(R.drawable.s_c_hd_p);
        } else {
            camera_screen.binding.resolutionPanel.fhdOption.setTextColor(ContextCompat.getColor(camera_screen.activity, code == 40970594 ? R.color.blue : R.color.white));
            camera_screen.binding.resolutionPanel.hdOption.setTextColor(ContextCompat.getColor(camera_screen.activity, code == 40970593 ? R.color.blue : R.color.white));
            camera_screen.binding.resolutionPanel.sdOption.setTextColor(ContextCompat.getColor(camera_screen.activity, code == 40970592 ? R.color.blue : R.color.white));

            camera_screen.binding.resolutionPanel.optionsLayout.setVisibility(View.GONE);

            // Only the SD code gives "3:4"; FHD, HD and any other code give "0:0", which
            // applyRatioLayout handles in its default branch.
            String new_ratio = code == 40970592 ? "3:4" : "0:0";
            camera_screen.setRatio(new_ratio);
        }
    }

    public void setRatio(String ratio) {
        // Stored first, so the ratio button's next press toggles from this value.
        activity.currentMode.ratio = ratio;

        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams cameraParams =
                (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.cameraView.getLayoutParams();

        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams splitFrameParams =
                (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.splitOverlay.frame.getLayoutParams();

        // The same ratio is applied to the camera view and the split overlay frame, keeping both
        // on identical constraints.
        applyRatioLayout(ratio, cameraParams);
        applyRatioLayout(ratio, splitFrameParams);
    }

    public final void setExposure(int progress) {
        float min = 0.0f, max = 0.0f;
        // With no camera options yet both bounds stay 0, so every progress maps to value 0 and 0
        // is applied.
        CameraOptions opts = binding.cameraView.getCameraOptions();
        if (opts != null) {
            // Bounds come from the options' q and r fields, in that order.
            min = opts.q;
            max = opts.r;
        }

        float current = binding.cameraView.getExposureCorrection();
        float value;
        // The -1 path turns the current correction back into a percentage of max (0 with no
        // options yet). With current = 1.0 and max = 2.0 this gives 50, which maps back to 1.0.
        if (progress == -1) progress = max == 0 ? 0 : Math.round(current * 100.0f / max);
        // Progress is a percentage of max: progress 25 with max 2.0 gives 0.5.
        value = progress * max / 100.0f;
        // The label shows progress, not the correction finally applied.
        binding.exposureBar.valueText.setText(String.valueOf(progress));

        // values outside the supported range fall back to 0
        float applied = (value < min || value > max) ? 0.0f : value;
        binding.cameraView.setExposureCorrection(applied);
    }

    /**
     * Compared by reference; null, or any view other than the three panels, hides all three.
     */
    public void hideOverlaysExcept(View keep) {
        if (keep != binding.resolutionPanel.optionsLayout) binding.resolutionPanel.optionsLayout.setVisibility(View.GONE);
        if (keep != binding.secondaryPanel.panelLayout) binding.secondaryPanel.panelLayout.setVisibility(View.GONE);
        if (keep != binding.effectsPanel.panelLayout) binding.effectsPanel.panelLayout.setVisibility(View.GONE);
    }

    public void toggleSecondaryPanel() {
        // The secondary panel is kept so its visibility can be read and flipped after the other
        // two close.
        hideOverlaysExcept(binding.secondaryPanel.panelLayout);
        boolean show = binding.secondaryPanel.panelLayout.getVisibility() != View.VISIBLE;
        binding.secondaryPanel.panelLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes only the given params and the ratio button icon, then requests layout on the camera
     * view even when params belong to the split frame, so one setRatio call requests layout twice.
     */
    public void applyRatioLayout(String ratio,
                                 androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params) {
        switch (ratio) {
            // "3:4" clears both bottom constraints.
            case "3:4":
                params.dimensionRatio = "3:4";
                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                binding.ratioButton.setImageResource(R.drawable.xtf_button);
                break;

            case "1:1":
                params.dimensionRatio = "1:1";
                // "1:1" anchors the bottom to the top of the bottom bar.
                params.bottomToTop = binding.bottomBar.getId();
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                binding.ratioButton.setImageResource(R.drawable.xzz_button);
                break;

            case "9:16":
                params.dimensionRatio = "9:16";
                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                // "9:16" anchors the bottom to the parent's bottom.
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.ratioButton.setImageResource(R.drawable.xtf_button);
                break;

            // Any unrecognised string, "0:0" included, ends here; only this branch sets width and
            // height to MATCH_CONSTRAINT, and later ratios leave those sizes as they are.
            default:
                params.dimensionRatio = "0:0";
                params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.ratioButton.setImageResource(R.drawable.xzz_button);
                break;
        }

        binding.cameraView.requestLayout();
    }

    /**
     * Icon and camera flash change together for the four handled values; any other value changes
     * neither.
     */
    public void applyFlashMode(Flash mode) {
        switch (mode) {
            case OFF:
                binding.flashButton.setImageResource(R.drawable.s_c_flash_off);
                binding.cameraView.setFlash(Flash.OFF);
                break;
            case AUTO:
                binding.flashButton.setImageResource(R.drawable.s_c_flash_auto);
                binding.cameraView.setFlash(Flash.AUTO);
                break;
            case ON:
                binding.flashButton.setImageResource(R.drawable.s_c_flash_on);
                binding.cameraView.setFlash(Flash.ON);
                break;
            case TORCH:
                binding.flashButton.setImageResource(R.drawable.torch_button);
                binding.cameraView.setFlash(Flash.TORCH);
                break;
        }
    }

    // Puts the camera in the capture mode's camera mode, picture or video.
    public void applyMode(Mode mode) {
        // Passes the mode straight to the camera view; none of this class's click handlers call
        // it.
        binding.cameraView.setMode(mode);
    }

    /**
     * The label is the zoom button itself: below 0.5 shows the 1x string, above 0.5 the 3x string,
     * and exactly 0.5 the 2x string.
     */
    public void updateZoomLabel(float zoom) {
        TextView zoomLabel = binding.zoomBar.zoomButton;
        if (zoom < 0.5) zoomLabel.setText(activity.getString(R.string._1x));
        else if (zoom > 0.5) zoomLabel.setText(activity.getString(R.string._3x));
        else zoomLabel.setText(activity.getString(R.string._2x));
    }
}
