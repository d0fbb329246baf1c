package z2;

import android.content.Context;

/**
 * Stand-in: starts initialization on the executor that runs it.
 */
public class q2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public q2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        this.manager.e(this.context);
    }
}
