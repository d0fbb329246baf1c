package z2;

import android.content.Context;

/**
 * Stand-in: starts initialization on the second executor, as q2_2 does.
 */
public final class r2_2 extends q2_2 {

    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
