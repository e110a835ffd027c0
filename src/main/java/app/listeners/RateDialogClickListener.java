package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;

import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;
import com.evlalia.nightmodecameranew.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Builds and shows the full-screen rating dialog from the settings screen.
 */
public class RateDialogClickListener implements View.OnClickListener {
    public final RVTCH_SettingActivity activity;

    public RateDialogClickListener(RVTCH_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Clicks within 2000 ms of the last accepted one are ignored, so the dialog is not opened
        // twice.
        if (currentTime - activity.lastClickTime < 2000) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        activity.rating = 0; // the new dialog's stars start unlit, so does the rating
        final Dialog dialog = new Dialog(activity);
        HomeLayoutBinding inflate = HomeLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(inflate.root);
        // -1 is MATCH_PARENT, so the dialog fills the screen; the transparent background keeps the
        // custom panel visible.
        dialog.getWindow().setLayout(-1, -1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        // Screen size is set before the scaled sizes below are computed from it.
        AdHelper.initScreenSize(activity);
        AdHelper.setScaledSize(inflate.submitButton, 358, 103, true);
        AdHelper.setScaledSize(inflate.cancelButton, 358, 103, true);
        AdHelper.setScaledSize(inflate.star5, 80, 75, true);
        AdHelper.setScaledSize(inflate.star4, 80, 75, true);
        AdHelper.setScaledSize(inflate.star3, 80, 75, true);
        AdHelper.setScaledSize(inflate.star2, 80, 75, true);
        AdHelper.setScaledSize(inflate.star1, 80, 75, true);
        AdHelper.setScaledSize(inflate.animationView, 574, 119, true);
        AdHelper.setScaledSize(inflate.ratingImage, 574, 119, true);
        AdHelper.setScaledSize(inflate.dialogPanel, 605, 487, true);
        AdHelper.setScaledSize(inflate.dialogBackground, 955, 994, true);
        // Loads the rate-us animation; its listener plays it once and then swaps in the static
        // image. The cache preset is DiskCacheStrategy.NONE: a packaged GIF needs no disk cache.
        com.bumptech.glide.Glide.with(activity).asGif().load(R.drawable.rate_us).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).listener(new SettingRatingImageListener(activity, inflate)).into(inflate.animationView);
        inflate.animationView.setOnClickListener(new ActionClickListener(inflate));
        // Stars 1, 3 and 5 use RatingStarClickListener and stars 2 and 4 use OptionClickListener;
        // the mode ints differ per class.
        inflate.star1.setOnClickListener(new RatingStarClickListener(activity, inflate, 0));
        inflate.star2.setOnClickListener(new OptionClickListener(activity, inflate, 0));
        inflate.star3.setOnClickListener(new RatingStarClickListener(activity, inflate, 1));
        inflate.star4.setOnClickListener(new OptionClickListener(activity, inflate, 1));
        inflate.star5.setOnClickListener(new RatingStarClickListener(activity, inflate, 2));
        inflate.cancelButton.setOnClickListener(new NavClickListener(dialog));
        inflate.submitButton.setOnClickListener(new ReviewSubmitListener(activity, dialog, inflate));
    }
}
