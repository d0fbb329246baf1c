package k5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the material library's snackbar action click: runs the app's listener, then
 * dismisses the snackbar.
 */
public final class h_2 implements View.OnClickListener {
    // the event for a dismissal by the action
    private static final int EVENT_ACTION = 1;
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public h_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(EVENT_ACTION);
    }
}
