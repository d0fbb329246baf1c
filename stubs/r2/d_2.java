package r2;

import android.content.Context;

import z2.c3_2;

/**
 * Stand-in for the ads SDK's native ad loader: a load goes to the loader that the builder made.
 */
public final class d_2 {
    public final c3_2 loader;

    public d_2(Context context, c3_2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        this.loader.a(request);
    }
}
