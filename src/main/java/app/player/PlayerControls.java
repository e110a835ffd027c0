/*
 * Holds the state and UI logic of a video player screen. Volume and brightness are tracked as
 * 0–100 percentages and shown in a text indicator that hides itself 500 ms after the last change.
 * play and pausePlayback start and stop a 100 ms poll that moves the seek bar and time labels,
 * while the listeners connect media preparation, seeking and seek-bar drags to those methods. The
 * activity, audioManager and views fields must be assigned before any method runs, since they
 * start out unset.
 */
package app.player;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlalia.nightmodecameranew.R;

import binding.PlayerViews;
import overlay.ControlViews;
import format.TimeFormat;

public class PlayerControls<T> {
    /**
     * Set by AppUtils.getInstance, which creates the object on first use.
     */
    public static PlayerControls<Object> instance;
    public Activity activity;
    public int aspectRatio;
    /**
     * A percentage from 0 to 100; both volumeLevel and brightnessLevel start at 100.
     */
    public int brightnessLevel = 100;
    public AudioManager audioManager;
    public ControlViews overlay;
    public PlayerViews views;
    public Uri videoUri;
    public int volumeLevel = 100;

    /**
     * The window brightness is applied and the current level is shown and saved first; only then
     * is the level stepped by one, clamped to 0–100. For example, at a level of 100 an increase
     * changes nothing, and at a level of 0 a decrease changes nothing.
     */
    public void adjustBrightness(float brightness, boolean isIncreased) {
        setWindowBrightness(brightness);
        showIndicator(false);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("preference_brightness", brightnessLevel).apply();
        int level;
        if (isIncreased && brightnessLevel != 100) {
            level = this.brightnessLevel;
            brightnessLevel = level + 1;
        } else {
            if (isIncreased) {
                return;
            }
            level = this.brightnessLevel;
            if (level == 0) {
                return;
            }
            brightnessLevel = level - 1;
        }
    }

    public void adjustVolume(boolean increase) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, increase ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        // Integer division turns the stream index into a percentage, so 7 of 15 gives 700 / 15 =
        // 46.
        volumeLevel = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100) / getMaxVolume();
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void pausePlayback() {
        // Pausing stops the progress poll, so the seek bar no longer moves.
        if (views.videoView.isPlaying()) {
            views.videoView.pause();
            progressHandler.removeCallbacks(progressUpdater);
            updatePlayPauseIcon();
        }
    }

    public void play() {
        if (!views.videoView.isPlaying()) {
            views.videoView.start();
            // Polling starts 100 ms after playback begins.
            progressHandler.postDelayed(progressUpdater, 100);
            updatePlayPauseIcon();
        }
    }

    public void seekTo(int position) {
        views.videoView.seekTo(position);
        // While paused, no poll runs, so the seek bar and labels are updated here directly.
        if (!views.videoView.isPlaying()) {
            views.seekBar.setProgress(views.videoView.getCurrentPosition());
            updateTimeLabels();
        }
    }

    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) views.videoView.getLayoutParams();
        // Converts the ratio code into a ConstraintLayout dimensionRatio string and reapplies the
        // layout params so the new ratio takes effect.
        layoutParams.dimensionRatio = AspectRatios.dimensionRatio(ratio);
        views.videoView.setLayoutParams(layoutParams);
    }

    /**
     * Sets the stream index directly with no system UI, shows the indicator with the current
     * level, then steps volumeLevel by one within 0–100.
     */
    public void setVolume(int volume, boolean increase) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        showIndicator(true);
        if (increase) {
            int level = volumeLevel;
            if (level != 100) {
                volumeLevel = level + 1;
                return;
            }
        }
        if (!increase) {
            int level = volumeLevel;
            if (level != 0) {
                volumeLevel = level - 1;
            }
        }
    }

    public void setWindowBrightness(float brightness) {
        // Clamps to the range 0–1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        if (brightness < 0.0f) {
            brightness = 0.0f;
        } else {
            brightness = Math.min(brightness, 1.0f);
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }

    public final void showIndicator(boolean isVolume) {
        TextView indicator;
        int icon;
        indicator = views.indicatorText;
        // Shows text such as "46%".
        indicator.setText((isVolume ? volumeLevel : brightnessLevel) + "%");
        indicator.setVisibility(View.VISIBLE);
        icon = 0;
        // Volume bands: 0 is mute, 1–33 low, 34–77 medium and 78–100 high. For brightness, 0–33 is
        // low. A level outside 0–100 leaves icon at 0, which shows no drawable.
        if (isVolume){
            int level = volumeLevel;
            if (level == 0) {
                icon= R.drawable.ic_volume_mute;
            } else if (level > 0 && level <= 33) {
                icon = R.drawable.ic_volume_low;
            } else if (level > 33 && level <= 77) {
                icon = R.drawable.ic_volume_medium;
            } else if (level > 77 && level <= 100) {
                icon = R.drawable.ic_volume_high;
            }
        } else {
            int level = brightnessLevel;
            if (level >= 0 && level <= 33) {
                icon = R.drawable.ic_brightness_low;
            } else if (level > 33 && level <= 77) {
                icon = R.drawable.ic_brightness_medium;
            } else if (level > 77 && level <= 100) {
                icon = R.drawable.ic_brightness_high;
            }
        }
        indicator.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // Removing the pending hide before posting a new one restarts the 500 ms timer, so
        // repeated changes keep the indicator visible.
        indicatorHandler.removeCallbacks(hideIndicatorTask);
        indicatorHandler.postDelayed(hideIndicatorTask, 500);
    }

    public void toggleControls() {
        // When the lock overlay shows, a tap only hides it and leaves the bars alone.
        if (views.lockOverlay.getVisibility() == View.VISIBLE) {
            views.lockOverlay.setVisibility(View.GONE);
            return;
        }
        ViewGroup topBar = views.topBar;
        // Each bar flips according to its own visibility, so the two bars can end up in opposite
        // states.
        topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ViewGroup bottomBar = views.bottomBar;
        bottomBar.setVisibility(bottomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public final void updatePlayPauseIcon() {
        views.playPauseButton.setImageResource(views.videoView.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    // Inner Listeners and Runnables

    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer mediaPlayer) {
            // The seek listener is attached only once the MediaPlayer exists and is ready.
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            // Position and duration are both in milliseconds, so seek bar progress maps directly
            // to a playback position.
            views.seekBar.setMax(views.videoView.getDuration());
            updateTimeLabels();
            play();
        }
    };

    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        public void onSeekComplete(MediaPlayer mediaPlayer) {
            if (views.videoView.isPlaying()) {
                play();
            } else {
                // After a seek while paused, only the labels are refreshed.
                updateTimeLabels();
            }
        }
    };

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user seek, so the poll's own setProgress calls never cause a seek
            // in return.
            if (fromUser) {
                views.videoView.seekTo(progress);
            }
        }
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Playback pauses while the user drags; releasing does nothing, so it stays paused
            // until play is called.
            pausePlayback();
        }
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Bound to the looper of the thread that builds this object, so the tasks run on that thread.
     */
    public final Handler overlayHandler = new Handler(Looper.myLooper());
    public final Runnable hideOverlayTask = new Runnable() {
        public void run() {
            // Hides the controls bar when posted to overlayHandler.
            views.controlsBar.setVisibility(View.GONE);
        }
    };

    public final Handler indicatorHandler = new Handler(Looper.myLooper());
    public final Runnable hideIndicatorTask = new Runnable() {
        public void run() {
            views.indicatorText.setVisibility(View.GONE);
        }
    };

    /**
     * The no-argument Handler also uses the constructing thread's looper.
     */
    public final Handler progressHandler = new Handler();
    public final Runnable progressUpdater = new Runnable() {
        public void run() {
            // The poll posts itself again every 100 ms while the video plays and the position is
            // within the duration. Otherwise it stops and resets the icon, so the button shows
            // play after the video ends.
            if (views.videoView.isPlaying() && views.videoView.getCurrentPosition() <= views.videoView.getDuration()) {
                views.seekBar.setProgress(views.videoView.getCurrentPosition());
                updateTimeLabels();
                progressHandler.postDelayed(this, 100);
            } else {
                updatePlayPauseIcon();
            }
        }
    };

    /**
     * Both labels are formatted from the video view's millisecond values.
     */
    public final void updateTimeLabels() {
        views.durationLabel.setText(TimeFormat.format(views.videoView.getDuration()));
        views.positionLabel.setText(TimeFormat.format(views.videoView.getCurrentPosition()));
    }
}
