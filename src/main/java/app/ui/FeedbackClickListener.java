/*
 * Builds a send-to intent with a bare mailto: address, so the user picks the recipient, and sets
 * the app's name as the subject. It starts that intent from the home screen, and a long toast
 * stands in when no app can take it.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.evtavia.coffeedualphotoframe.R;
import com.evtavia.coffeedualphotoframe.Start_Activity;

/**
 * The rate dialog's "feedback": opens a mail composer with the app's name as subject.
 */
public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final Start_Activity activity;

    public FeedbackClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
        try {
            // When no installed app handles mailto:, startActivity throws
            // ActivityNotFoundException, and the catch turns that into the toast instead of a
            // crash.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity.getApplicationContext(), " unable to find mail app", Toast.LENGTH_LONG).show();
        }
    }
}
