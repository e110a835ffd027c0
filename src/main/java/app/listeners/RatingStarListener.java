/*
 * Click handler for three of the five rating stars in the home layout: mode 0 acts as a one-star
 * tap, mode 1 as three stars, and any other mode as five. Each tap redraws all five star images
 * and stores the chosen value in the activity's rating field, which StarRatingListener also writes
 * with 2 and 4.
 */
package app.listeners;

import android.view.View;

import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.R;

import java.util.Objects;

import app.ui.binding.HomeLayoutBinding;

public final class RatingStarListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the five-star branch; for example, mode 7 sets rating
     * 5.
     */
    public final int mode;
    public final HomeActivity activity;
    public final HomeLayoutBinding binding;

    public RatingStarListener(HomeActivity activity, HomeLayoutBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // star1 click: rating=1, fills 1 star
                // Fails fast on a null activity before touching the star images.
                Objects.requireNonNull(activity);
                // All five images are set on every tap, so lowering the rating from 5 to 1 clears
                // the four stars the earlier tap filled.
                binding.star1.setImageResource(R.drawable.star_pressed); // star1.img
                binding.star2.setImageResource(R.drawable.star_unpressed);   // star2.img
                binding.star3.setImageResource(R.drawable.star_unpressed);   // star3.img
                binding.star4.setImageResource(R.drawable.star_unpressed);   // star4.img
                binding.star5.setImageResource(R.drawable.star_unpressed);   // star5.img
                // The rating is written after the images, so an exception while setting an image
                // leaves the old rating in place.
                activity.rating = 1; // rating=1
                return;
            case 1:
                // star3 click: rating=3, fills 3 stars
                Objects.requireNonNull(activity);
                binding.star1.setImageResource(R.drawable.star_pressed);  // star1.img
                binding.star2.setImageResource(R.drawable.star_pressed);  // star2.img
                binding.star3.setImageResource(R.drawable.star_pressed);  // star3.img
                binding.star4.setImageResource(R.drawable.star_unpressed);    // star4.img
                binding.star5.setImageResource(R.drawable.star_unpressed);    // star5.img
                activity.rating = 3; // rating=3
                return;
            default:
                // star5 click: rating=5, fills all 5 stars
                Objects.requireNonNull(activity);
                binding.star1.setImageResource(R.drawable.star_pressed);  // star1.img
                binding.star2.setImageResource(R.drawable.star_pressed);  // star2.img
                binding.star3.setImageResource(R.drawable.star_pressed);  // star3.img
                binding.star4.setImageResource(R.drawable.star_pressed);  // star4.img
                binding.star5.setImageResource(R.drawable.star_pressed);  // star5.img
                activity.rating = 5; // rating=5
                return;
        }
    }
}
