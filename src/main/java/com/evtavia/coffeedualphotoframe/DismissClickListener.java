/*
 * Closes the given dialog when its view is clicked, printing any Exception or NoSuchMethodError
 * from dismiss so those failures stay inside the handler.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            this.dialog.dismiss();
        } catch (NoSuchMethodError | IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
