package app.ui;

import android.content.DialogInterface;

import com.evtavia.coffeedualphotoframe.Start_Activity;

/**
 * The rate dialog's "ask later": closes the dialog and finishes the home screen, so back leaves
 * the app.
 */
public final class AskLaterClickListener implements DialogInterface.OnClickListener {
    public final Start_Activity activity;

    public AskLaterClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
