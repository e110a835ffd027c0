/*
 * Runnable that, once posted, reposts itself each second to copy the video's current position into
 * the activity field, the time label and the seek bar. An IllegalStateException from the player is
 * printed and skips the repost, which ends the loop.
 */
package app.listeners;

import android.os.Handler;

import com.evlalia.nightmodecameranew.Activity.RVTCH_Play_Video;

public class VideoProgressUpdater implements Runnable {
    public final RVTCH_Play_Video video;
    public final Handler handler;

    public VideoProgressUpdater(RVTCH_Play_Video video, Handler handler) {
        this.video = video;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            video.currentPosition = video.binding.videoView.getCurrentPosition();
            video.binding.currentTimeText.setText(video.formatTime(video.currentPosition));
            video.binding.seekBar.setProgress((int) video.currentPosition);
            handler.postDelayed(this, 1000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
