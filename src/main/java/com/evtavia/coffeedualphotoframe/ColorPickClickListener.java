/*
 * Reads the colour currently held by the activity's colorPicker, passes it to the callback's
 * applyColor and then closes the dialog. The dismiss comes only after applyColor returns, so if
 * reading or applying the colour throws, the stack trace is printed and the dialog stays open.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.Dialog;
import android.view.View;

public final class ColorPickClickListener implements View.OnClickListener {
    public final Main_Activity activity;
    /**
     * Declared as ColorListener but filled from a ColorApplier, so the constructor only compiles
     * while every ColorApplier is also a ColorListener.
     */
    public final Main_Activity.ColorListener callback;
    public final Dialog dialog;

    public ColorPickClickListener(Main_Activity activity, Main_Activity.ColorOption.ColorDialog.ColorApplier callback, Dialog dialog) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            int color = this.activity.colorPicker.getColor();
            this.callback.applyColor(color);
            this.dialog.dismiss();
        } catch (NoSuchMethodError | IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
