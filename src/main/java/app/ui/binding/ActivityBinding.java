/*
 * Inflates the camera screen layout and looks up each view the camera code uses once, so callers
 * read them as fields. Top-level fields hold single views. Each nested holder groups one panel's
 * views, and each is built from the same inflated root, so it searches the whole tree rather than
 * only its own panel. inflate is the only way to get an instance, and getRoot returns the tree for
 * the caller to put on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evlalia.nightmodecameranew.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the views of the camera screen layout (activity_camera), its panels as nested holders. The pro
 * controls' settings and slider panels are the option panel and its brightness bar.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * The whole inflated layout; every lookup below searches from it.
   */
  public final View root;
  public final CameraView cameraView;
  /**
   * Uses the same capture_button id as CaptureLayout.captureButton and searches from the same
   * root, so both fields refer to one view.
   */
  public final ImageView captureButton;
  public final View switchCameraButton;
  public final View galleryButton;
  public final View toolPaletteButton;
  public final View moreButton;
  public final View effectsButton;
  public final ImageView flashButton;
  public final ImageView resolutionButton;
  public final ImageView ratioButton;
  public final View bottomBar;
  public final RecyclerView filterPanel;
  /**
   * Found under the id mode_list.
   */
  public final RecyclerView modeRecyclerView;
  /**
   * Each nested holder below is created in the constructor, in this order, from the same root.
   */
  public final CameraControls cameraControls;
  public final CaptureLayout captureLayout;
  public final ProControls proControls;
  public final OptionPanel optionPanel;
  public final EffectsPanel effectsPanel;
  public final ResolutionPanel resolutionPanel;
  public final SecondaryPanel secondaryPanel;
  public final ZoomBar zoomBar;
  public final SplitMenu splitMenu;
  public final SplitOverlay splitOverlay;
  public final ExposureBar exposureBar;

  /**
   * Its constructor is package-private, as in every nested holder here, so only this binding
   * creates one.
   */
  public static final class CameraControls {
    public final View recordButton;

    CameraControls(View root) {
      recordButton = root.findViewById(R.id.record_button);
    }
  }

  public static final class CaptureLayout {
    public final View captureButton;

    CaptureLayout(View root) {
      captureButton = root.findViewById(R.id.capture_button);
    }
  }

  /**
   * settingsPanel and sliderPanel use the ids option_panel and brightness_control, the same ids as
   * OptionPanel.panelLayout and OptionPanel.brightnessControl. Both holders therefore refer to
   * those two views, and a change made through one shows through the other.
   */
  public static final class ProControls {
    public final RecyclerView proPanel;
    public final View settingsPanel;
    public final View sliderPanel;

    ProControls(View root) {
      proPanel = root.findViewById(R.id.pro_panel);
      settingsPanel = root.findViewById(R.id.option_panel);
      sliderPanel = root.findViewById(R.id.brightness_control);
    }
  }

  public static final class OptionPanel {
    public final RecyclerView valueList;
    public final SeekBar brightnessControl;
    public final View panelLayout;

    OptionPanel(View root) {
      valueList = root.findViewById(R.id.value_list);
      brightnessControl = root.findViewById(R.id.brightness_control);
      panelLayout = root.findViewById(R.id.option_panel);
    }
  }

  /**
   * One field for each toggle in the effects panel, plus the panel itself. The two unavailable
   * fields hold the views with ids timer_toggle and beauty_toggle.
   */
  public static final class EffectsPanel {
    public final View panelLayout;
    public final View idleToggle;
    public final View hdrToggle;
    public final View gridToggle;
    public final View tapCaptureToggle;
    public final View soundToggle;
    public final View vignetteToggle;
    public final View unavailableToggleOne;
    public final View unavailableToggleTwo;
    public final View splitToggle;
    public final View filterToggle;
    public final View zoomToggle;
    public final View nightToggle;

    EffectsPanel(View root) {
      panelLayout = root.findViewById(R.id.effects_panel);
      idleToggle = root.findViewById(R.id.idle_toggle);
      hdrToggle = root.findViewById(R.id.hdr_toggle);
      gridToggle = root.findViewById(R.id.grid_toggle);
      tapCaptureToggle = root.findViewById(R.id.tap_capture_toggle);
      soundToggle = root.findViewById(R.id.sound_toggle);
      vignetteToggle = root.findViewById(R.id.vignette_toggle);
      unavailableToggleOne = root.findViewById(R.id.timer_toggle);
      unavailableToggleTwo = root.findViewById(R.id.beauty_toggle);
      splitToggle = root.findViewById(R.id.split_toggle);
      filterToggle = root.findViewById(R.id.filter_toggle);
      zoomToggle = root.findViewById(R.id.zoom_toggle);
      nightToggle = root.findViewById(R.id.night_toggle);
    }
  }

  /**
   * The three choices are typed TextView, so callers can set their text or style without a cast;
   * optionsLayout is the view with id resolution_options.
   */
  public static final class ResolutionPanel {
    public final View optionsLayout;
    public final TextView fhdOption;
    public final TextView hdOption;
    public final TextView sdOption;

    ResolutionPanel(View root) {
      optionsLayout = root.findViewById(R.id.resolution_options);
      fhdOption = root.findViewById(R.id.fhd_option);
      hdOption = root.findViewById(R.id.hd_option);
      sdOption = root.findViewById(R.id.sd_option);
    }
  }

  public static final class SecondaryPanel {
    public final View panelLayout;

    SecondaryPanel(View root) {
      panelLayout = root.findViewById(R.id.more_panel);
    }
  }

  public static final class ZoomBar {
    public final TextView zoomButton;

    ZoomBar(View root) {
      zoomButton = root.findViewById(R.id.zoom_button);
    }
  }

  /**
   * One button for each split layout, from single to nine, plus the menu view itself.
   */
  public static final class SplitMenu {
    public final View menuLayout;
    public final View singleButton;
    public final View twoHorizontalButton;
    public final View twoVerticalButton;
    public final View threeHorizontalButton;
    public final View threeVerticalButton;
    public final View fourButton;
    public final View nineButton;

    SplitMenu(View root) {
      menuLayout = root.findViewById(R.id.split_menu);
      singleButton = root.findViewById(R.id.split_single);
      twoHorizontalButton = root.findViewById(R.id.split_two_horizontal);
      twoVerticalButton = root.findViewById(R.id.split_two_vertical);
      threeHorizontalButton = root.findViewById(R.id.split_three_horizontal);
      threeVerticalButton = root.findViewById(R.id.split_three_vertical);
      fourButton = root.findViewById(R.id.split_four);
      nineButton = root.findViewById(R.id.split_nine);
    }
  }

  /**
   * Split-mode views: frame, overlay, one cell view, a count text and four guide views, each found
   * by its own id.
   */
  public static final class SplitOverlay {
    public final View frame;
    public final View overlay;
    public final View cellView;
    public final TextView countText;
    public final View gridGuideOne;
    public final View gridGuideTwo;
    public final View horizontalGuideOne;
    public final View horizontalGuideTwo;

    SplitOverlay(View root) {
      frame = root.findViewById(R.id.split_frame);
      overlay = root.findViewById(R.id.split_overlay);
      cellView = root.findViewById(R.id.split_cell);
      countText = root.findViewById(R.id.split_count);
      gridGuideOne = root.findViewById(R.id.grid_guide_one);
      gridGuideTwo = root.findViewById(R.id.grid_guide_two);
      horizontalGuideOne = root.findViewById(R.id.horizontal_guide_one);
      horizontalGuideTwo = root.findViewById(R.id.horizontal_guide_two);
    }
  }

  /**
   * The exposure slider, and the text with id exposure_value that sits beside it.
   */
  public static final class ExposureBar {
    public final SeekBar seekBar;
    public final TextView valueText;

    ExposureBar(View root) {
      seekBar = root.findViewById(R.id.exposure_bar);
      valueText = root.findViewById(R.id.exposure_value);
    }
  }

  /**
   * Private, so every instance wraps a tree inflated from activity_camera. If an id is missing
   * from that layout, its field is left null instead of failing here.
   */
  private ActivityBinding(View root) {
    this.root = root;
    cameraView = root.findViewById(R.id.camera_view);
    captureButton = root.findViewById(R.id.capture_button);
    switchCameraButton = root.findViewById(R.id.switch_camera_button);
    galleryButton = root.findViewById(R.id.gallery_button);
    toolPaletteButton = root.findViewById(R.id.tool_palette_button);
    moreButton = root.findViewById(R.id.more_button);
    effectsButton = root.findViewById(R.id.effects_button);
    flashButton = root.findViewById(R.id.flash_button);
    resolutionButton = root.findViewById(R.id.resolution_button);
    ratioButton = root.findViewById(R.id.ratio_button);
    bottomBar = root.findViewById(R.id.bottom_bar);
    filterPanel = root.findViewById(R.id.filter_panel);
    modeRecyclerView = root.findViewById(R.id.mode_list);
    cameraControls = new CameraControls(root);
    captureLayout = new CaptureLayout(root);
    proControls = new ProControls(root);
    optionPanel = new OptionPanel(root);
    effectsPanel = new EffectsPanel(root);
    resolutionPanel = new ResolutionPanel(root);
    secondaryPanel = new SecondaryPanel(root);
    zoomBar = new ZoomBar(root);
    splitMenu = new SplitMenu(root);
    splitOverlay = new SplitOverlay(root);
    exposureBar = new ExposureBar(root);
  }

  /**
   * Required by ViewBinding; returns the same tree on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the tree comes back detached. With no
    // parent to create layout parameters from, the layout_ attributes of the XML root are not
    // applied.
    return new ActivityBinding(inflater.inflate(R.layout.activity_camera, null, false));
  }
}
