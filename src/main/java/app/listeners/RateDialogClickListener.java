/*
 * Opens the full-screen rate dialog from the settings screen. A click within two seconds of the
 * last accepted one is ignored. Otherwise the rating is reset, a fresh layout is inflated into a
 * new dialog, its views are sized, the rate-us GIF is loaded, and each star, the cancel button and
 * the submit button get their own listener. The star listeners write the chosen rating to the
 * activity, and the submit listener reads it from there.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;
import com.evlalia.nightmodecameranew.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class RateDialogClickListener implements View.OnClickListener {
    public final RVTCH_SettingActivity activity;

    public RateDialogClickListener(RVTCH_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // For example, a second tap 1500 ms after the first is dropped, while one at 2000 ms or
        // later opens another dialog.
        if (currentTime - activity.lastClickTime < 2000) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        activity.rating = 0; // the new dialog's stars start unlit, so does the rating
        final Dialog dialog = new Dialog(activity);
        HomeLayoutBinding binding = HomeLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside the dialog do not dismiss it, so the cancel and submit buttons are the
        // way out that this code provides.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // initScreenSize runs before any setScaledSize call. Each of those calls passes a width
        // and height per view, for example 358 by 103 for both buttons.
        AdHelper.initScreenSize(activity);
        AdHelper.setScaledSize(binding.submitButton, 358, 103, true);
        AdHelper.setScaledSize(binding.cancelButton, 358, 103, true);
        AdHelper.setScaledSize(binding.star5, 80, 75, true);
        AdHelper.setScaledSize(binding.star4, 80, 75, true);
        AdHelper.setScaledSize(binding.star3, 80, 75, true);
        AdHelper.setScaledSize(binding.star2, 80, 75, true);
        AdHelper.setScaledSize(binding.star1, 80, 75, true);
        AdHelper.setScaledSize(binding.animationView, 574, 119, true);
        AdHelper.setScaledSize(binding.ratingImage, 574, 119, true);
        AdHelper.setScaledSize(binding.dialogPanel, 605, 487, true);
        AdHelper.setScaledSize(binding.dialogBackground, 955, 994, true);
        // Loads the rate-us animation; its listener plays it once and then swaps in the static
        // image. The cache preset is DiskCacheStrategy.NONE: a packaged GIF needs no disk cache.
        com.bumptech.glide.Glide.with(activity).asGif().load(R.drawable.rate_us).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).listener(new SettingRatingImageListener(activity, binding)).into(binding.animationView);
        binding.animationView.setOnClickListener(new ActionClickListener(binding));
        // The stars alternate between two listener classes. RatingStarClickListener modes 0, 1 and
        // 2 give ratings 1, 3 and 5 to stars 1, 3 and 5, and OptionClickListener modes 0 and 1
        // give ratings 2 and 4 to stars 2 and 4.
        binding.star1.setOnClickListener(new RatingStarClickListener(activity, binding, 0));
        binding.star2.setOnClickListener(new OptionClickListener(activity, binding, 0));
        binding.star3.setOnClickListener(new RatingStarClickListener(activity, binding, 1));
        binding.star4.setOnClickListener(new OptionClickListener(activity, binding, 1));
        binding.star5.setOnClickListener(new RatingStarClickListener(activity, binding, 2));
        binding.cancelButton.setOnClickListener(new NavClickListener(dialog));
        // Submit reads the activity.rating set by the star listeners, and uses this same dialog
        // and binding to dismiss the dialog and unlight the stars.
        binding.submitButton.setOnClickListener(new ReviewSubmitListener(activity, dialog, binding));
    }
}
