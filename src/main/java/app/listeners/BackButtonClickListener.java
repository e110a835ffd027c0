/*
 * Click handler that passes every tap on its view to the held settings activity's onBackPressed,
 * so the view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final RVTCH_SettingActivity activity;

    public BackButtonClickListener(RVTCH_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
