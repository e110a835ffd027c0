/*
 * Sets an even star rating when clicked. Mode 0 shows the first two stars pressed and stores 2;
 * any other mode shows four pressed and stores 4. Every click redraws all five stars, so an
 * earlier selection is fully replaced. A ReviewSubmitListener holding the same AtomicInteger reads
 * this value on submit.
 */
package app.preview.ui;

import android.view.View;

import com.evlalia.nightmodecameranew.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.binding.HomeLayoutBinding;

public final class StarRatingListener implements View.OnClickListener {
    public final int mode;
    public final HomeLayoutBinding ratingViews;
    public final AtomicInteger rating;

    public StarRatingListener(HomeLayoutBinding homeLayoutBinding, AtomicInteger atomicInteger, int mode) {
        this.mode = mode;
        this.ratingViews = homeLayoutBinding;
        this.rating = atomicInteger;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ratingViews.star1.setImageResource(R.drawable.star_pressed);
                ratingViews.star2.setImageResource(R.drawable.star_pressed);
                ratingViews.star3.setImageResource(R.drawable.star_unpressed);
                ratingViews.star4.setImageResource(R.drawable.star_unpressed);
                ratingViews.star5.setImageResource(R.drawable.star_unpressed);
                rating.set(2);
                return;
            // Any mode other than 0 takes this branch; for example, mode 1 and mode 7 both give a
            // rating of 4.
            default:
                ratingViews.star1.setImageResource(R.drawable.star_pressed);
                ratingViews.star2.setImageResource(R.drawable.star_pressed);
                ratingViews.star3.setImageResource(R.drawable.star_pressed);
                ratingViews.star4.setImageResource(R.drawable.star_pressed);
                ratingViews.star5.setImageResource(R.drawable.star_unpressed);
                rating.set(4);
                return;
        }
    }
}
