package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

import java.util.List;

/**
 * Stand-in for the material library's snackbar, with the fields SnackbarUtils sets: i its view
 * (child 0 the content), k its duration, C whether it has an action, s its callbacks, u its link to
 * the manager. The manager (h_2) shows it by adding its view to the parent and dismisses it by
 * taking the view away.
 */
public final class Snackbar extends BaseTransientBottomBar<Snackbar> {
    // durations, as k holds them; any other value is milliseconds
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    // the two theme attributes that pick the material layout over the design one
    public static final int[] D = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    private final ViewGroup parent;
    public final FrameLayout i;
    public int k;
    public boolean C;
    public List<BaseTransientBottomBar.d_2<Snackbar>> s;
    public final BaseTransientBottomBar$c u = new BaseTransientBottomBar$c(this);

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.i.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public int g() {
        return k;
    }

    /**
     * Asks the manager to dismiss this snackbar, for the given event (1: its action was clicked).
     */
    public void dispatchDismiss(int event) {
        h_2.b().dismiss(u, event);
    }

    void showView() {
        parent.addView(i);
        h_2.b().onShown(u);
        if (s != null) {
            for (BaseTransientBottomBar.d_2<Snackbar> callback : s) {
                callback.b(this);
            }
        }
    }

    void hideView(int event) {
        parent.removeView(i);
        h_2.b().onDismissed(u);
        if (s != null) {
            for (BaseTransientBottomBar.d_2<Snackbar> callback : s) {
                callback.a(this, event);
            }
        }
    }
}
