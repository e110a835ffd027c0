package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.AdHelper;
import app.ui.binding.HomeLayoutBinding;

/**
 * Store rating and the layout of the rate-us dialogs, and the view capture the simple editor builds on.
 */
public class AppRateHelper {

    // Opens the app's store page, in the store app or else in the browser.
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // With no app for market: links this throws ActivityNotFoundException, and the web
            // page is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If nothing takes the web link either, that exception reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // Asks whether to rate the app on the store now.
    public static AlertDialog showRateDialog(Activity activity) {
        // show() returns the dialog already on screen. "Later" has no listener and only closes it.
        return new AlertDialog.Builder(activity)
                .setTitle("Thank you!")
                .setMessage("Would you rate us on the store too?")
                .setPositiveButton("Rate now", (dialog, which) -> rateApp(activity))
                .setNegativeButton("Later", null)
                .show();
    }

    // The rate dialog's layout, shown full screen over a transparent window, its panels scaled to the screen.
    public static HomeLayoutBinding showRateLayout(Activity activity, Dialog dialog) {
        HomeLayoutBinding binding = HomeLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent window leaves only the layout's own panels visible, with no dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        AdHelper.initScreenSize(activity);
        // Each pair is a width and a height for setScaledSize. The two buttons share one size, and
        // the animation and rating image share another, so the one that replaces the other fills
        // the same space.
        AdHelper.setScaledSize(binding.submitButton, 358, 103, true);
        AdHelper.setScaledSize(binding.cancelButton, 358, 103, true);
        AdHelper.setScaledSize(binding.animationView, 574, 119, true);
        AdHelper.setScaledSize(binding.ratingImage, 574, 119, true);
        AdHelper.setScaledSize(binding.dialogPanel, 605, 487, true);
        AdHelper.setScaledSize(binding.dialogBackground, 955, 994, true);
        return binding;
    }

    // The view as drawn, filters included, at its own size.
    public static Bitmap captureView(View view) {
        // createBitmap throws on a zero size, so a view not yet laid out gives a blank 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Draws the view and its children only, not the window behind it.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
