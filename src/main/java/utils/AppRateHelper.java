package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

/**
 * Store rating for the rate-us dialogs, and the view capture the simple editor builds on.
 */
public class AppRateHelper {

    // Opens the app's store page, in the store app or else in the browser.
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // Asks whether to rate the app on the store now.
    public static AlertDialog showRateDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle("Thank you!")
                .setMessage("Would you rate us on the store too?")
                .setPositiveButton("Rate now", (dialog, which) -> rateApp(activity))
                .setNegativeButton("Later", null)
                .show();
    }

    // The view as drawn, filters included, at its own size.
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
