package com.google.android.material.snackbar;

/**
 * Stand-in for the material library's transient bar: the type of its callbacks.
 */
public abstract class BaseTransientBottomBar<B> {

    /**
     * Told when a bar is shown (b) and when it is dismissed (a, with the event that dismissed it).
     */
    public abstract static class d_2<B> {
        public void a(B bar, int event) {
        }

        public void b(B bar) {
        }
    }
}
