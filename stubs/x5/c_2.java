package x5;

import android.graphics.Bitmap;

/**
 * Stand-in for the GPU image library's two-image filter: m is the second image (the overlay).
 */
public class c_2 extends b_2 {
    public Bitmap m;
}
