/*
 * Extends LanguageStore, so the screen opens in the saved language. Each button tap goes to a
 * listener or starts a screen. When a permission request completes, the matching camera screen
 * opens only if the whole permissions set is granted. The rate dialog is built fresh on every
 * request, and its listeners share this activity, the binding and the dialog. Back never finishes
 * this screen; it opens the exit screen on top of it.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.MainActivity;

import app.listeners.ActionClickListener;
import app.listeners.ButtonClickListener;
import app.listeners.DismissClickListener;
import app.listeners.HomeRatingImageListener;
import app.listeners.ModeClickListener;
import app.listeners.NavClickListener;
import app.listeners.RatingStarListener;
import app.listeners.ReviewSubmitListener;
import app.listeners.StarRatingListener;
import app.listeners.ViewClickListener;
import app.preview.ui.LanguageStore;
import app.ui.binding.HomeLayoutBinding;
import utils.AppRateHelper;

/**
 * Home: the camera (request 102) and night-camera (request 103) buttons, settings, the rate-us dialog, and
 * back to the exit screen.
 */
public class HomeActivity extends LanguageStore {
    public long lastClickTime;
    /**
     * Public and reset by showRateDialog; the star listeners receive this activity.
     */
    public int rating;
    /**
     * The set checked after every permission result, whatever set the request itself named.
     */
    public String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // All granted; from API 29 on, writing the app's own media needs no storage permission.
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // Stops at the first permission that is missing, and an empty array returns true. Example:
        // on API 28 a denied WRITE_EXTERNAL_STORAGE returns false, while on API 30 it is skipped
        // and only CAMERA and RECORD_AUDIO decide the result.
        for (String permission : permissions) {
            boolean granted = (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.camera_button).setOnClickListener(new ModeClickListener(this));
        // ViewClickListener is built here from the activity and in showRateDialog from the
        // binding, so one class serves both uses.
        findViewById(R.id.night_camera_button).setOnClickListener(new ViewClickListener(this));
        findViewById(R.id.settings_button).setOnClickListener(
                v -> startActivity(new Intent(this, RVTCH_SettingActivity.class)));
        findViewById(R.id.rate_button).setOnClickListener(v -> showRateDialog());
        findViewById(R.id.back_button).setOnClickListener(new NavClickListener(this));
    }

    public void showRateDialog() {
        Dialog dialog = new Dialog(this);
        rating = 0; // a new dialog starts with no star, even after a cancel
        // The dialog is created here, passed in, and then given to the submit and cancel
        // listeners, so all of them act on the same instance.
        HomeLayoutBinding binding = AppRateHelper.showRateLayout(this, dialog);
        // Glide decodes the rate_us drawable as an animated GIF, and HomeRatingImageListener
        // receives the load callbacks together with the binding.
        Glide.with(this).asGif().load(R.drawable.rate_us).listener(new HomeRatingImageListener(this, binding))
                .into(binding.animationView);
        binding.animationView.setOnClickListener(new ActionClickListener(binding));
        // The stars alternate between two listener classes, and the int argument runs 0, 0, 1, 1,
        // 2 along the row.
        binding.star1.setOnClickListener(new RatingStarListener(this, binding, 0));
        binding.star2.setOnClickListener(new StarRatingListener(this, binding, 0));
        binding.star3.setOnClickListener(new RatingStarListener(this, binding, 1));
        binding.star4.setOnClickListener(new StarRatingListener(this, binding, 1));
        binding.star5.setOnClickListener(new RatingStarListener(this, binding, 2));
        binding.collapsedView.setOnClickListener(new ViewClickListener(binding));
        binding.expandedView.setOnClickListener(new ButtonClickListener(binding));
        binding.submitButton.setOnClickListener(new ReviewSubmitListener(this, dialog, binding));
        binding.cancelButton.setOnClickListener(new DismissClickListener(dialog));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the field, not the permissions argument, so a request for only some permissions
        // still needs all three (two from API 29 on) before anything opens.
        if (!hasPermissions(this, this.permissions)) {
            return;
        }
        // Any other request code is ignored.
        if (requestCode == 102) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (requestCode == 103) {
            startActivity(new Intent(this, RVTCH_MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // No super call, so the default back action, which finishes this activity, doesn't run.
        startActivity(new Intent(this, RVTCH_Exit_Screen.class));
    }
}
