/*
 * Holds the views of a video player: a frame, a player layout, a thumbnail, play, mute and
 * fullscreen icons, duration and time texts, a controls strip, a progress SeekBar, a footer and a
 * VideoView. The binding only stores references; the caller must give the VideoView its source and
 * keep the SeekBar and texts in step with playback. getRoot returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout controlsStrip;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final SeekBar progressSeek;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final TextView timeText;

  /**
   * VideoView reports position in milliseconds while SeekBar progress runs from 0 to getMax(), so
   * a caller linking them must scale: with max 1000, position 30000 of 60000 ms gives progress
   * 500.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Fourteen positional parameters; durationText and timeText are both TextViews and easy to swap,
   * and a second LinearLayout follows controlsStrip, so muteIcon is the ninth argument.
   */
  public VideoPlayerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout videoFrame, @NonNull RelativeLayout playerLayout,
      @NonNull ImageView thumbnailView, @NonNull ImageView playIcon,
      @NonNull TextView durationText, @NonNull LinearLayout controlsStrip,
      @NonNull LinearLayout extraLayout, @NonNull ImageView muteIcon,
      @NonNull SeekBar progressSeek, @NonNull RelativeLayout footerLayout,
      @NonNull ImageView fullscreenIcon, @NonNull TextView timeText, @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.videoFrame = videoFrame;
    this.playerLayout = playerLayout;
    this.thumbnailView = thumbnailView;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.controlsStrip = controlsStrip;
    this.muteIcon = muteIcon;
    this.progressSeek = progressSeek;
    this.footerLayout = footerLayout;
    this.fullscreenIcon = fullscreenIcon;
    this.timeText = timeText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
