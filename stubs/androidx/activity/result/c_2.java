package androidx.activity.result;

/**
 * Stand-in for the ads SDK's full-screen content callback (shrunk into this package): b when the
 * ad is dismissed, d when it fails to show, f when it is shown.
 */
public abstract class c_2 {

    public void b() {
    }

    public void d() {
    }

    public void f() {
    }
}
