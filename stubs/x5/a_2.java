package x5;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the GPU image library's image processor: a the renderer, b the filter. This host
 * has no OpenGL, so a(bitmap) runs the work queued on the renderer and the filter and returns the
 * image with its pixels as they are.
 */
public final class a_2 {
    public final d_2 a = new d_2();
    public b_2 b;

    public a_2(Context context) {
    }

    public Bitmap a(Bitmap bitmap) {
        a.runPending();
        if (b != null) {
            b.runPending();
        }
        return bitmap;
    }
}
