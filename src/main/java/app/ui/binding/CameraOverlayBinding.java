/*
 * Groups the views of a camera screen: a CameraView preview, top and bottom bars, rows and icons
 * for flash, grid, zoom, filters, effects, lenses and countdown, and hint, title and status texts.
 * The class has no inflate or bind factory, so whatever builds it must find each view and pass it
 * to the constructor in the exact parameter order. Every field is final and set once. getRoot
 * returns the outer RelativeLayout, which is the view a caller attaches to its window or parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;

public final class CameraOverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout flashRow;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final RelativeLayout gridRow;

  @NonNull
  public final ImageView gridIcon;

  /**
   * The only field typed to the camera library, so code that drives the preview reaches it through
   * this reference rather than through a generic view lookup.
   */
  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final ImageView shutterIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final LinearLayout modeStrip;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final RelativeLayout zoomRow;

  @NonNull
  public final ImageView zoomIconIn;

  @NonNull
  public final ImageView zoomIconOut;

  @NonNull
  public final ImageView exposureIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final RelativeLayout filterRow;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView effectIcon;

  @NonNull
  public final ImageView effectIconTwo;

  @NonNull
  public final ImageView effectIconThree;

  @NonNull
  public final ImageView lensIcon;

  @NonNull
  public final ImageView lensIconTwo;

  @NonNull
  public final LinearLayout hintStrip;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout countdownRow;

  @NonNull
  public final ImageView countdownIcon;

  @NonNull
  public final ImageView countdownIconTwo;

  @NonNull
  public final RelativeLayout lowerRow;

  @NonNull
  public final RelativeLayout lowerPanel;

  @NonNull
  public final TextView statusText;

  public CameraOverlayBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout bottomBar,
      @NonNull TextView titleText, @NonNull RelativeLayout flashRow, @NonNull ImageView flashIcon,
      @NonNull ImageView switchIcon, @NonNull ImageView timerIcon,
      @NonNull RelativeLayout gridRow, @NonNull ImageView gridIcon,
      @NonNull CameraView cameraPreview, @NonNull ImageView shutterIcon,
      @NonNull ConstraintLayout overlayLayout, @NonNull ImageView galleryIcon,
      @NonNull LinearLayout modeStrip, @NonNull ImageView modeIcon,
      @NonNull RelativeLayout zoomRow, @NonNull ImageView zoomIconIn,
      @NonNull ImageView zoomIconOut, @NonNull ImageView exposureIcon,
      @NonNull ImageView settingsIcon, @NonNull RelativeLayout filterRow,
      @NonNull ImageView filterIcon, @NonNull ImageView effectIcon,
      @NonNull ImageView effectIconTwo, @NonNull ImageView effectIconThree,
      @NonNull ImageView lensIcon, @NonNull ImageView lensIconTwo,
      @NonNull LinearLayout hintStrip, @NonNull ImageView hintIcon, @NonNull TextView hintText,
      @NonNull RelativeLayout countdownRow, @NonNull ImageView countdownIcon,
      @NonNull ImageView countdownIconTwo, @NonNull RelativeLayout lowerRow,
      @NonNull RelativeLayout lowerPanel, @NonNull TextView statusText) {
    // Each field is final, so this block is the only place it can be set; adding a view means
    // adding a field, a parameter and an assignment here together.
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.flashRow = flashRow;
    this.flashIcon = flashIcon;
    this.switchIcon = switchIcon;
    this.timerIcon = timerIcon;
    this.gridRow = gridRow;
    this.gridIcon = gridIcon;
    this.cameraPreview = cameraPreview;
    this.shutterIcon = shutterIcon;
    this.galleryIcon = galleryIcon;
    this.modeStrip = modeStrip;
    this.modeIcon = modeIcon;
    this.zoomRow = zoomRow;
    this.zoomIconIn = zoomIconIn;
    this.zoomIconOut = zoomIconOut;
    this.exposureIcon = exposureIcon;
    this.settingsIcon = settingsIcon;
    this.filterRow = filterRow;
    this.filterIcon = filterIcon;
    this.effectIcon = effectIcon;
    this.effectIconTwo = effectIconTwo;
    this.effectIconThree = effectIconThree;
    this.lensIcon = lensIcon;
    this.lensIconTwo = lensIconTwo;
    this.hintStrip = hintStrip;
    this.hintIcon = hintIcon;
    this.hintText = hintText;
    this.countdownRow = countdownRow;
    this.countdownIcon = countdownIcon;
    this.countdownIconTwo = countdownIconTwo;
    this.lowerRow = lowerRow;
    this.lowerPanel = lowerPanel;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout passed as the first constructor argument; every call gives
    // back that one instance.
    return rootLayout;
  }
}
