/*
 * Click handler for the second and fourth rating stars: mode 0 fills two stars and stores 2, and
 * any other mode fills four and stores 4. It shares the activity's rating field and star images
 * with RatingStarListener, so whichever star was tapped last decides both.
 */
package app.listeners;

import android.view.View;

import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.R;

import java.util.Objects;

import app.ui.binding.HomeLayoutBinding;

public final class StarRatingListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;
    public final HomeLayoutBinding binding;

    public StarRatingListener(HomeActivity activity, HomeLayoutBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the two-star branch, so modes 1, 3 or -1 all give rating 4.
        if (mode != 0) {
            // star4 click: fills 4 stars, rating=4
            // Throws NullPointerException before any image changes if the activity is null.
            Objects.requireNonNull(activity);
            binding.star1.setImageResource(R.drawable.star_pressed); // star1.img
            binding.star2.setImageResource(R.drawable.star_pressed);  // star2.img
            binding.star3.setImageResource(R.drawable.star_pressed);  // star3.img
            binding.star4.setImageResource(R.drawable.star_pressed);  // star4.img
            // Star 5 is set unpressed explicitly so that an earlier five-star tap is undone.
            binding.star5.setImageResource(R.drawable.star_unpressed);  // star5.img
            activity.rating = 4; // rating=4
        } else {
            // star2 click: fills 2 stars, rating=2
            Objects.requireNonNull(activity);
            binding.star1.setImageResource(R.drawable.star_pressed); // star1.img
            binding.star2.setImageResource(R.drawable.star_pressed);  // star2.img
            // Stars 3 to 5 are cleared here, so a lower choice after a higher one shows only two
            // stars.
            binding.star3.setImageResource(R.drawable.star_unpressed);  // star3.img
            binding.star4.setImageResource(R.drawable.star_unpressed);  // star4.img
            binding.star5.setImageResource(R.drawable.star_unpressed);  // star5.img
            activity.rating = 2; // rating=2
        }
    }
}
