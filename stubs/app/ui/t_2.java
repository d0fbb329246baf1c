package app.ui;

import android.content.Context;

/**
 * Stand-in for one of the GPU image library's named filters (see x5.b_2).
 */
public final class t_2 extends x5.b_2 {

    public t_2(Context context) {
    }
}
