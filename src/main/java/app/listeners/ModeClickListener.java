/*
 * Dispatches a click to one of four behaviours chosen by a kind code that each constructor fixes,
 * and keeps the owning activity or view holder as an untyped target that onClick casts back. A
 * home tap opens the main screen once permissions are granted. A language row stores its code and
 * becomes the selected row. A collage tap renders the collage list into a PNG file and registers
 * it with media storage. A capture-mode row resets the camera options and switches the camera
 * screen to that mode, and activities are started through safeStartActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ScreenListener;
import app.ui.adapters.TextOptionAdapter.TextOptionListener;
import app.ui.adapters.TextOptionAdapter.TextOptionViewHolder;
import camera.ColorEffect;
import camera.FocusMode;
import camera.IsoMode;
import camera.SceneMode;
import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.activities.CameraActivity;
import com.evlalia.nightmodecameranew.activities.CollageEffectActivity;
import com.evlalia.nightmodecameranew.activities.LanguageSelectionActivity;
import com.evlalia.nightmodecameranew.activities.MainActivity;
import com.safedk.android.utils.Logger;

import app.preview.ui.LanguageStore;
import language.LanguageAdapter;
import language.LanguageAdapter.LanguageListener;
import language.LanguageAdapter.LanguageViewHolder;
import language.LanguagePickListener;
import capture.CameraHelper;
import model.CameraOption;
import model.CaptureMode;
import storage.MediaStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Set only by a constructor, together with kind; onClick casts it to the type that matches
     * kind, so the two must always come from the same constructor.
     */
    public final Object target;
    /**
     * 0 is the home activity, 1 a language row, 2 the collage activity and 3 a text option row; 3
     * reaches the default branch.
     */
    public final int kind;

    public ModeClickListener(HomeActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ModeClickListener(CollageEffectActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public ModeClickListener(LanguageViewHolder holder) {
        this.kind = 1;
        this.target = holder;
    }

    public ModeClickListener(TextOptionViewHolder holder) {
        this.kind = 3;
        this.target = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final HomeActivity homeActivity = (HomeActivity) this.target;
                Objects.requireNonNull(homeActivity);
                // Ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - homeActivity.lastClickTime >= 1000L) {
                    // The stamp is taken on every accepted tap, including one that only triggers
                    // the permission prompt; e.g. a tap accepted at 5000 ms means a tap at 5600 is
                    // dropped and one at 6000 passes.
                    homeActivity.lastClickTime = SystemClock.elapsedRealtime();
                    // While any permission is still missing the main screen is not opened, and the
                    // platform reports the user's answer back to the activity with request code
                    // 102.
                    if (!HomeActivity.hasPermissions(homeActivity, homeActivity.permissions)) {
                        Toast.makeText(homeActivity.getApplicationContext(), "Please allow permission", Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(homeActivity, homeActivity.permissions, 102);
                    } else {
                        safeStartActivity(homeActivity, new Intent(homeActivity, MainActivity.class));
                    }
                    Log.d("== home", "0");
                }
                return;
            }
            case 1: {
                final LanguageViewHolder holder = (LanguageViewHolder) this.target;
                final LanguageAdapter adapter = holder.adapter;
                final LanguageListener listener = adapter.listener;
                // Each language entry is a pair whose second element is the code, and the row's
                // position is read at click time.
                final String languageCode = adapter.languages.get(holder.getAdapterPosition()).second;
                // The adapter's listener is assumed to be a LanguagePickListener, which supplies
                // the selection activity.
                final LanguageSelectionActivity languageActivity = ((LanguagePickListener) listener).activity;
                Objects.requireNonNull(languageActivity);
                // The chosen code is stored globally before the list refreshes. The new selected
                // position is set before notifyDataSetChanged, which leaves the holder no position.
                LanguageStore.languageCode = languageCode;
                holder.adapter.selectedPosition = holder.getAdapterPosition();
                // The refresh goes through the activity's adapter reference and rebinds every row.
                languageActivity.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                final CollageEffectActivity collageActivity = (CollageEffectActivity) this.target;
                final RecyclerView recyclerView = collageActivity.binding.collageRecyclerView;
                // Measuring with EXACTLY at the current size makes the measured size equal the
                // on-screen size, so the bitmap matches the list; a width or height of 0 makes
                // createBitmap throw IllegalArgumentException before any file is created.
                final int width = recyclerView.getWidth();
                final int height = recyclerView.getHeight();
                recyclerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                final Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                recyclerView.draw(new Canvas(bitmap));
                final StringBuilder pathBuilder = new StringBuilder();
                // The file name is the current time in milliseconds, e.g. a clock of 1234567 gives
                // <folder>/1234567.png.
                pathBuilder.append(MediaStorage.getInstance().getFolderPath());
                pathBuilder.append(File.separator);
                pathBuilder.append(System.currentTimeMillis());
                pathBuilder.append(".png");
                final String filePath = pathBuilder.toString();
                try {
                    final FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                    // PNG is lossless, so the encoder ignores the quality value 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // The file is handed to MediaStorage and the Saved toast is shown only after
                    // the stream has been closed.
                    MediaStorage.getInstance().addToMedia(new File(filePath));
                    Toast.makeText(collageActivity, "Saved", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the file has been added to media. If the file
                    // cannot be written, the activity stays open.
                    collageActivity.onBackPressed();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(collageActivity, "Not saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                final TextOptionViewHolder holder = (TextOptionViewHolder) this.target;
                final int adapterPosition = holder.getAdapterPosition();
                // A row that is detached or not yet bound reports NO_POSITION, and the tap is
                // dropped before any selection changes.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the tapped item ends up selected and every other item is cleared, then the
                // whole list rebinds; this happens even when no listener is set.
                for (int i = 0; i < holder.adapter.items.length; ++i) {
                    holder.adapter.items[i].selected = i == adapterPosition;
                }
                holder.adapter.notifyDataSetChanged();
                final TextOptionListener listener = holder.adapter.listener;
                if (listener == null) {
                    return;
                }
                final CaptureMode captureMode = holder.adapter.items[adapterPosition];
                // The listener is assumed to be a ScreenListener whose screen is the
                // CameraActivity.
                final CameraActivity activity = (CameraActivity) ((ScreenListener) listener).screen;
                // Tapping the mode already in use stops here, after the highlight refresh, and
                // leaves the camera untouched.
                if (activity.currentMode == captureMode) {
                    return;
                }
                final boolean videoMode = captureMode == CaptureMode.video | captureMode == CaptureMode.short_video;
                // currentMode is updated before the resets, so the video check and applyMode below
                // read the new mode.
                activity.currentMode = captureMode;
                activity.binding.modeRecyclerView.smoothScrollToPosition(adapterPosition);
                try {
                    CameraHelper.reset();
                    CameraOption.reset();
                    if (activity.currentMode == CaptureMode.video) {
                        // Only the plain video mode invokes the record button's click handler;
                        // short_video does not, though it still counts as video for setVideoMode.
                        activity.cameraController.mainClickListener.onClick(activity.binding.cameraControls.recordButton);
                    }
                    if (activity.binding.cameraView.getColorEffects() != ColorEffect.STANDARD) {
                        activity.binding.cameraView.setColorEffects(ColorEffect.STANDARD);
                    }
                    if (activity.binding.cameraView.getSceneMode() != SceneMode.AUTO) {
                        activity.binding.cameraView.setSceneMode(SceneMode.AUTO);
                    }
                    if (activity.binding.cameraView.getFocus() != FocusMode.AUTO) {
                        activity.binding.cameraView.setFocus(FocusMode.AUTO);
                    }
                    // ISO is reset only when the ISO option is enabled and the view's current ISO
                    // string is not exactly "auto".
                    if (CameraOption.ISO.enabled && !activity.binding.cameraView.getISO().equals("auto")) {
                        activity.binding.cameraView.setISO(IsoMode.AUTO);
                    }
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
                // The video flag is set first, then the camera mode for the new currentMode, the
                // capture icon and control visibility, and last the flash is reapplied from the
                // view's current flash value.
                activity.setVideoMode(videoMode);
                activity.cameraController.applyMode(activity.currentMode.cameraMode);
                activity.updateCaptureIcon();
                activity.updateControlVisibility();
                activity.cameraController.applyFlashMode(activity.binding.cameraView.getFlash());
                // Pro mode hides the capture button and shows the pro panel, and every other mode
                // does the reverse; the settings and slider panels are hidden on each switch.
                final boolean proMode = captureMode == CaptureMode.pro;
                activity.binding.captureLayout.captureButton.setVisibility(proMode ? View.GONE : View.VISIBLE);
                activity.binding.proControls.proPanel.setVisibility(!proMode ? View.GONE : View.VISIBLE);
                activity.binding.proControls.settingsPanel.setVisibility(View.GONE);
                activity.binding.proControls.sliderPanel.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Writes a fixed log line, then returns without starting anything when the intent is null;
     * ViewClickListener has an identical copy.
     */
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
}
