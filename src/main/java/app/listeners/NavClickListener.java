/*
 * Click handler for navigation buttons, picking its action from a type code set by the
 * constructor. Types 0 and 2 run back handling on the home and collage screens, 1 dismisses a
 * dialog, and 3 leaves the info screen for HomeActivity. Activity starts go through
 * safedkStartActivity, which logs each call before starting.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;

import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.activities.CollageEffectActivity;
import com.evlalia.nightmodecameranew.activities.SplashInfo;
import com.safedk.android.utils.Logger;

import java.util.Locale;
import java.util.Objects;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavClickListener(HomeActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public NavClickListener(Dialog dialog) {
        this.type = 1;
        this.target = dialog;
    }

    public NavClickListener(CollageEffectActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    public NavClickListener(SplashInfo activity) {
        this.type = 3;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                activity.onBackPressed();
            }
                break;
            case 1: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
    
            case 2: {
                CollageEffectActivity activity = (CollageEffectActivity) target;
                activity.onBackPressed();
            }
                break;
            case 3: {
                SplashInfo activity = (SplashInfo) target;
                Objects.requireNonNull(activity);
                // Taps within 2000 ms of the last accepted one are ignored, so HomeActivity is not
                // started twice.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime < 2000L) break;
                activity.lastClickTime = SystemClock.elapsedRealtime();
                // Any exception in the country lookup, such as a null telephony service, is caught
                // and ignored, so the screen change below still runs.
                try {
                            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                            String country = telephonyManager.getSimCountryIso();
                            // The SIM country is used when it has exactly two letters; otherwise
                            // the network country is read, except on CDMA phones.
                            if (country == null || country.length() != 2) {
                                if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                                    country = telephonyManager.getNetworkCountryIso();
                                    if (country != null && country.length() == 2) {
                                        country.toLowerCase(Locale.US);
                                    }
                                }
                            } else {
                                country.toLowerCase(Locale.US);
                            }
                } catch (Exception e) {
                        }
                // Runs on every accepted tap, whatever the lookup found.
                Intent intent = new Intent(activity, HomeActivity.class);
                safedkStartActivity(activity, intent);
                break;
            }
        }
    }

    // Logs the call for SafeDK, then starts the activity if an intent is given.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
