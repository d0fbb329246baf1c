package com.google.android.material.snackbar;

/**
 * Stand-in for the material library's link from the snackbar manager (h_2) to one snackbar: the
 * manager shows it through a() and dismisses it through b(event).
 */
public final class BaseTransientBottomBar$c implements h_2.b_2 {
    private final Snackbar snackbar;

    BaseTransientBottomBar$c(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void a() {
        snackbar.showView();
    }

    @Override
    public void b(int event) {
        snackbar.hideView(event);
    }
}
