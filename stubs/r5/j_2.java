package r5;

import android.content.Context;

/**
 * Stand-in for one of the GPU image library's named filters (see x5.b_2).
 */
public final class j_2 extends x5.b_2 {

    public j_2(Context context) {
    }
}
