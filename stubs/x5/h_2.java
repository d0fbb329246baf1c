package x5;

import android.graphics.Bitmap;

/**
 * Stand-in: work that sets a two-image filter's second image.
 */
public final class h_2 implements Runnable {
    private final c_2 filter;
    private final Bitmap bitmap;

    public h_2(c_2 filter, Bitmap bitmap) {
        this.filter = filter;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        filter.m = bitmap;
    }
}
