/*
 * Handles the submit button of a rating dialog, reading a rating held in an AtomicInteger; the
 * star listeners in this package write 1 to 5 into such a value. With no rating it shows a toast
 * and leaves the dialog open. A rating above 3 opens the AppRateHelper rate dialog, and a lower
 * one opens an email chooser. After either of these, the dialog closes and both the rating and the
 * five stars are reset.
 */
package app.preview.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.MainActivity;
import com.safedk.android.utils.Logger;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.binding.HomeLayoutBinding;
import utils.AppRateHelper;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final AtomicInteger rating;
    public final HomeLayoutBinding ratingViews;

    public ReviewSubmitListener(MainActivity mainActivity, AtomicInteger atomicInteger, Dialog dialog, HomeLayoutBinding homeLayoutBinding) {
        this.activity = mainActivity;
        this.rating = atomicInteger;
        this.dialog = dialog;
        this.ratingViews = homeLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // Zero means no star has been chosen yet, so the dialog stays open and nothing is reset.
        if (rating.get() == 0) {
            Toast.makeText(activity.getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
        } else {
            // For example, a rating of 4 or 5 goes to the rate dialog, while 1, 2 or 3 goes to the
            // email path.
            if (rating.get() > 3) {
                AppRateHelper.showRateDialog(activity);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.To)});
                intent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                intent.setType("message/rfc822");
                // The intent is limited to a single mail app package. If starting it throws
                // ActivityNotFoundException, a toast is shown instead.
                intent.setPackage("com.google.android.gm");
                try {
                    startActivityChecked(activity, Intent.createChooser(intent, "Send email using..."));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
            dialog.dismiss();
            // Resetting the value and the star images after either branch means the next rating
            // starts from zero stars.
            rating.set(0);
            ratingViews.star1.setImageResource(R.drawable.star_unpressed);
            ratingViews.star2.setImageResource(R.drawable.star_unpressed);
            ratingViews.star3.setImageResource(R.drawable.star_unpressed);
            ratingViews.star4.setImageResource(R.drawable.star_unpressed);
            ratingViews.star5.setImageResource(R.drawable.star_unpressed);
        }
    }
    /**
     * Logs a fixed diagnostic line and then starts the intent on the given activity; a null intent
     * returns without starting anything.
     */
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
