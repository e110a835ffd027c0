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

/**
 * Submit button of the rating dialog. It routes ratings above 3 to the rate dialog and ratings of
 * 1 to 3 to an email intent.
 */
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
        MainActivity mainActivity = this.activity;
        AtomicInteger atomicInteger = this.rating;
        Dialog dialog = this.dialog;
        HomeLayoutBinding homeLayoutBinding = this.ratingViews;
        String str = MainActivity.TAG;
        Objects.requireNonNull(mainActivity);
        // A rating of 0 means nothing was picked; the dialog stays open and the stars are kept.
        if (atomicInteger.get() == 0) {
            Toast.makeText(mainActivity.getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
        } else {
            // Ratings 4 and 5 go to AppRateHelper; 1, 2 and 3 go to email.
            if (atomicInteger.get() > 3) {
                AppRateHelper.showRateDialog(mainActivity);
            } else {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{mainActivity.getString(R.string.To)});
                intent.putExtra("android.intent.extra.TEXT", "Write Your Review Here.");
                intent.setType("message/rfc822");
                // Pinning the Gmail package means the chooser can only offer that app; when no
                // target resolves, the toast below is shown.
                intent.setPackage("com.google.android.gm");
                try {
                    startActivityChecked(mainActivity, Intent.createChooser(intent, "Send email using..."));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(mainActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
            // This reset runs after either path, so the next time the dialog opens it starts at
            // rating 0 with all stars empty.
            dialog.dismiss();
            atomicInteger.set(0);
            homeLayoutBinding.star1.setImageResource(R.drawable.star_unpressed);
            homeLayoutBinding.star2.setImageResource(R.drawable.star_unpressed);
            homeLayoutBinding.star3.setImageResource(R.drawable.star_unpressed);
            homeLayoutBinding.star4.setImageResource(R.drawable.star_unpressed);
            homeLayoutBinding.star5.setImageResource(R.drawable.star_unpressed);
        }
    }
    /**
     * Starts the intent unless it is null, in which case nothing happens.
     */
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
