/*
 * Looks up the video player's views once from a root the caller supplies, so the player code
 * reaches them as fields. Unlike the bindings it does not inflate, so the root must already
 * contain these ids, and any id that is missing leaves its field null.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evlalia.nightmodecameranew.R;

/**
 * The video player's views that PlayerControls drives, found in the player layout.
 */
public class PlayerViews {
    public final VideoView videoView;
    public final SeekBar seekBar;
    public final TextView indicatorText;
    public final View lockOverlay;
    /**
     * Both bars are typed ViewGroup, so callers get container methods on them without a cast.
     */
    public final ViewGroup topBar;
    public final ViewGroup bottomBar;
    public final ImageView playPauseButton;
    public final View controlsBar;
    public final TextView durationLabel;
    public final TextView positionLabel;

    /**
     * Public and takes any root, so it can wrap a layout that was inflated or set as content
     * elsewhere.
     */
    public PlayerViews(View root) {
        videoView = root.findViewById(R.id.video_view);
        seekBar = root.findViewById(R.id.seek_bar);
        indicatorText = root.findViewById(R.id.indicator_text);
        lockOverlay = root.findViewById(R.id.lock_overlay);
        topBar = root.findViewById(R.id.top_bar);
        bottomBar = root.findViewById(R.id.bottom_bar);
        playPauseButton = root.findViewById(R.id.play_pause_button);
        controlsBar = root.findViewById(R.id.controls_bar);
        durationLabel = root.findViewById(R.id.duration_label);
        positionLabel = root.findViewById(R.id.position_label);
    }
}
