/*
 * Seeks the video only when the user lifts a finger from the seek bar, ignoring progress changes
 * during the drag. The bar's progress is in the same units the progress updater writes from
 * getCurrentPosition, so it is stored in currentPosition and passed straight to seekTo.
 */
package app.listeners;

import android.widget.SeekBar;

import com.evlalia.nightmodecameranew.Activity.RVTCH_Play_Video;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RVTCH_Play_Video video;

    public VideoSeekBarListener(RVTCH_Play_Video video) {
        this.video = video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        video.currentPosition = seekBar.getProgress();
        video.binding.videoView.seekTo((int) video.currentPosition);
    }
}
