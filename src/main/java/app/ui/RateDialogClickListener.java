/*
 * Handles a click in the rating dialog. It opens the app's Play Store page with an ACTION_VIEW
 * intent, then records in shared preferences that the rating prompt is no longer wanted.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.evtavia.coffeedualphotoframe.Start_Activity;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final Start_Activity activity;

    public RateDialogClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe")));
        // The PreferenceHolder singleton is created on first use from the application context, so
        // it doesn't hold the activity.
        if (PreferenceHolder.instance == null) {
            PreferenceHolder.instance = new PreferenceHolder(this.activity.getApplicationContext());
        }
        SharedPreferences.Editor editor = PreferenceHolder.instance.preferences.edit();
        editor.putBoolean("pref_app_rate", false);
        // commit writes synchronously, so pref_app_rate is false on disk before onClick returns.
        editor.commit();
    }
}
