/*
 * Sets an odd star rating when clicked: mode 0 gives 1, mode 1 gives 3, and any other mode gives
 * 5. Each case shows the stars up to the rating as pressed and the rest as unpressed, then stores
 * the count in the AtomicInteger. A later click therefore fully replaces an earlier one. Together
 * with StarRatingListener, which sets 2 and 4, every rating from 1 to 5 can be set.
 */
package app.preview.ui;

import android.view.View;

import com.evlalia.nightmodecameranew.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.binding.HomeLayoutBinding;

public final class StarSelectListener implements View.OnClickListener {
    public final int mode;
    public final HomeLayoutBinding ratingViews;
    public final AtomicInteger rating;

    public StarSelectListener(HomeLayoutBinding homeLayoutBinding, AtomicInteger atomicInteger, int mode) {
        this.mode = mode;
        this.ratingViews = homeLayoutBinding;
        this.rating = atomicInteger;
    }

    @Override
    public final void onClick(View view) {
        // ReviewSubmitListener treats 1 and 3 as low ratings that lead to email, and 5 as a high
        // rating that leads to the rate dialog.
        switch (this.mode) {
            case 0:
                ratingViews.star1.setImageResource(R.drawable.star_pressed);
                ratingViews.star2.setImageResource(R.drawable.star_unpressed);
                ratingViews.star3.setImageResource(R.drawable.star_unpressed);
                ratingViews.star4.setImageResource(R.drawable.star_unpressed);
                ratingViews.star5.setImageResource(R.drawable.star_unpressed);
                rating.set(1);
                return;
            case 1:
                ratingViews.star1.setImageResource(R.drawable.star_pressed);
                ratingViews.star2.setImageResource(R.drawable.star_pressed);
                ratingViews.star3.setImageResource(R.drawable.star_pressed);
                ratingViews.star4.setImageResource(R.drawable.star_unpressed);
                ratingViews.star5.setImageResource(R.drawable.star_unpressed);
                rating.set(3);
                return;
            // Any mode other than 0 and 1 lands here and stores 5, the highest rating.
            default:
                ratingViews.star1.setImageResource(R.drawable.star_pressed);
                ratingViews.star2.setImageResource(R.drawable.star_pressed);
                ratingViews.star3.setImageResource(R.drawable.star_pressed);
                ratingViews.star4.setImageResource(R.drawable.star_pressed);
                ratingViews.star5.setImageResource(R.drawable.star_pressed);
                rating.set(5);
                return;
        }
    }
}
