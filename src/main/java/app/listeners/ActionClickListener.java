/*
 * Runs one of four click actions, picked by the constructor used, which fixes both mode and the
 * host object that onClick casts back to its type. Mode 0 swaps the rating animation for its still
 * image, mode 1 closes the editor, and mode 2 goes back. Mode 3 shares the image now shown in the
 * preview pager through a chooser, ignoring taps less than a second apart.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.MyCreation;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;
import com.safedk.android.utils.Logger;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Any value other than 0, 1 or 2 falls to the share branch; only the PreviewActivity
        // constructor sets such a value (3).
        switch (this.mode) {
            case 0:
                HomeLayoutBinding binding = (HomeLayoutBinding) this.host;
                binding.animationView.setVisibility(View.GONE);
                binding.ratingImage.setVisibility(View.VISIBLE);
                return;
            case 1:
                EditorActivity editorActivity = (EditorActivity) this.host;
                editorActivity.closeEditor(false);
                return;
            case 2:
                MyCreation myCreation = (MyCreation) this.host;
                myCreation.onBackPressed();
                return;
            default:
                PreviewActivity previewActivity = (PreviewActivity) this.host;
                // The path is read before the debounce check, so an out-of-range pager position
                // throws even on ignored taps.
                String path = previewActivity.mediaPaths.get(previewActivity.binding.viewPager.getCurrentItem());
                // Debounce against the activity's lastClickTime: a tap 1500 ms after the last
                // accepted one proceeds, while one at 900 ms is dropped without moving the
                // timestamp.
                if (SystemClock.elapsedRealtime() - previewActivity.lastClickTime >= 1000) {
                    // The time is stored before sharing, so a second tap while the chooser opens
                    // is blocked.
                    previewActivity.lastClickTime = SystemClock.elapsedRealtime();
                    if (path == null) {
                        return;
                    }
                    try {
                        // The package name serves as the provider authority, and a file outside
                        // the provider's configured paths throws IllegalArgumentException, which
                        // is caught below with a toast.
                        Uri uri = FileProvider.getUriForFile(previewActivity, previewActivity.getPackageName(), new File(path));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivitySafely(previewActivity, Intent.createChooser(intent, "Share Image"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(previewActivity, "Sorry something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    // selects the action onClick performs, set by the constructor used
    public final int mode;
    /**
     * Cast in onClick to the type that matches mode.
     */
    public final Object host;

    public ActionClickListener(HomeLayoutBinding binding) {
        this.mode = 0;
        this.host = binding;
    }
    public ActionClickListener(EditorActivity activity) {
        this.mode = 1;
        this.host = activity;
    }

    public ActionClickListener(MyCreation activity) {
        this.mode = 2;
        this.host = activity;
    }
    public ActionClickListener(PreviewActivity activity) {
        this.mode = 3;
        this.host = activity;
    }
    /**
     * Returns without effect on a null intent; otherwise startActivity throws
     * ActivityNotFoundException if nothing handles the intent.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;


        activity.startActivity(intent);

    }
}
