/*
 * Handles the odd-numbered stars of the rate dialog. Each click lights that star and every star
 * before it, unlights the rest, and stores the matching rating of 1, 3 or 5 on the settings
 * activity, where the submit listener later reads it.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;
import com.evlalia.nightmodecameranew.R;

public final class RatingStarClickListener implements View.OnClickListener {
    public final RVTCH_SettingActivity activity;
    public final HomeLayoutBinding binding;
    // 0: one star, 1: three stars, otherwise five stars
    public final int mode;

    public RatingStarClickListener(RVTCH_SettingActivity activity, HomeLayoutBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Each branch sets all five images, not only the ones that change, so the display matches
        // the rating whatever was lit before; going from five stars to mode 1, for example,
        // unlights stars 4 and 5.
        switch (this.mode) {
            case 0:
                binding.star1.setImageResource(R.drawable.star_pressed);
                binding.star2.setImageResource(R.drawable.star_unpressed);
                binding.star3.setImageResource(R.drawable.star_unpressed);
                binding.star4.setImageResource(R.drawable.star_unpressed);
                binding.star5.setImageResource(R.drawable.star_unpressed);
                activity.rating = 1;
                return;

            case 1:
                binding.star1.setImageResource(R.drawable.star_pressed);
                binding.star2.setImageResource(R.drawable.star_pressed);
                binding.star3.setImageResource(R.drawable.star_pressed);
                binding.star4.setImageResource(R.drawable.star_unpressed);
                binding.star5.setImageResource(R.drawable.star_unpressed);
                activity.rating = 3;
                return;

            default:
                binding.star1.setImageResource(R.drawable.star_pressed);
                binding.star2.setImageResource(R.drawable.star_pressed);
                binding.star3.setImageResource(R.drawable.star_pressed);
                binding.star4.setImageResource(R.drawable.star_pressed);
                binding.star5.setImageResource(R.drawable.star_pressed);
                activity.rating = 5;
                return;
        }
    }
}
