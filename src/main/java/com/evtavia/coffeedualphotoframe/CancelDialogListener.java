/*
 * Closes the dialog it is attached to, whatever button index arrives in which.
 */
package com.evtavia.coffeedualphotoframe;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
