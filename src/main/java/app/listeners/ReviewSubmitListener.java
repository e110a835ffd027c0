/*
 * Submit action of the rate dialog, for either a HomeActivity or an RVTCH_SettingActivity host.
 * Both branches act the same way on their host's rating field. With no rating chosen they show a
 * toast and leave the dialog open. A rating above 3 goes to AppRateHelper.rateApp, and 1 to 3
 * opens an email chooser with feedback text filled in. After either path the dialog is dismissed,
 * the rating returns to 0 and all five stars are unlit, so a reopened dialog starts empty.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;
import com.evlalia.nightmodecameranew.R;
import com.safedk.android.utils.Logger;

import utils.AppRateHelper;

public final class ReviewSubmitListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Mode 0 comes only from the HomeActivity constructor, and the casts below rely on that
        // pairing.
        switch (this.mode) {
            case 0: {
                HomeActivity activity = (HomeActivity) this.host;
                int rating = activity.rating;
                // Zero is the unselected value, and returning here keeps the dialog open so the
                // user can pick a star.
                if (rating == 0) {
                    Toast.makeText(activity.getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, a rating of 4 or 5 goes to rateApp, and 1, 2 or 3 goes to the
                    // email branch.
                    if (rating > 3) {
                        AppRateHelper.rateApp(activity);
                    } else {

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The recipient comes from the R.string.To resource, and the message type
                        // plus setPackage limit the chooser to email handlers in that one package.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.To)});
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        emailIntent.setType("message/rfc822");
                        emailIntent.setPackage("com.google.android.gm");
                        try {
                            startActivitySafely(activity, Intent.createChooser(emailIntent, "Send email using..."));
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached after both the rate path and the email path, including a caught
                    // failure, so the dialog always closes once a rating exists.
                    dialog.dismiss();
                    activity.rating = 0;
                    binding.star1.setImageResource(R.drawable.star_unpressed);
                    binding.star2.setImageResource(R.drawable.star_unpressed);
                    binding.star3.setImageResource(R.drawable.star_unpressed);
                    binding.star4.setImageResource(R.drawable.star_unpressed);
                    binding.star5.setImageResource(R.drawable.star_unpressed);
                }
                return;
            }
            // Same flow as mode 0, but it reads and resets the settings activity's rating.
            default: {
                RVTCH_SettingActivity activity = (RVTCH_SettingActivity) this.host;
                int rating = activity.rating;
                if (rating == 0) {
                    Toast.makeText(activity.getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                } else {
                    if (rating > 3) {
                        AppRateHelper.rateApp(activity);
                    } else {

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.To)});
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                        emailIntent.setType("message/rfc822");
                        emailIntent.setPackage("com.google.android.gm");
                        try {
                            startActivitySafely(activity, Intent.createChooser(emailIntent, "Send email using..."));
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    dialog.dismiss();
                    activity.rating = 0;
                    binding.star1.setImageResource(R.drawable.star_unpressed);
                    binding.star2.setImageResource(R.drawable.star_unpressed);
                    binding.star3.setImageResource(R.drawable.star_unpressed);
                    binding.star4.setImageResource(R.drawable.star_unpressed);
                    binding.star5.setImageResource(R.drawable.star_unpressed);
                }
                return;
            }
        }
    }

    public final Object host;
    public final Dialog dialog;
    public final HomeLayoutBinding binding;
    // 0: host is a HomeActivity, otherwise an RVTCH_SettingActivity
    public final int mode;


    public ReviewSubmitListener(HomeActivity owner, Dialog dialog, HomeLayoutBinding binding) {
        this.mode = 0;
        this.host = owner;
        this.dialog = dialog;
        this.binding = binding;
    }
    public ReviewSubmitListener(RVTCH_SettingActivity owner, Dialog dialog, HomeLayoutBinding binding) {
        this.mode = 1;
        this.host = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    /**
     * Returns without effect on a null intent; otherwise exceptions from startActivity pass to the
     * caller, which catches ActivityNotFoundException.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;


        activity.startActivity(intent);

    }
}
