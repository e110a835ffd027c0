/*
 * Toggles playback of the video view on each click and sets the button to the icon for the next
 * click's action: pausing shows play, and starting shows pause.
 */
package app.listeners;

import android.view.View;

import com.evlalia.nightmodecameranew.Activity.RVTCH_Play_Video;
import com.evlalia.nightmodecameranew.R;

public class VideoPlayPauseListener implements View.OnClickListener {
    public final RVTCH_Play_Video video;

    public VideoPlayPauseListener(RVTCH_Play_Video video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        if (video.binding.videoView.isPlaying()) {
            video.binding.videoView.pause();
            video.binding.playPauseButton.setImageResource(R.drawable.play_vid);
        } else {
            video.binding.videoView.start();
            video.binding.playPauseButton.setImageResource(R.drawable.pause_vid);
        }
    }
}
