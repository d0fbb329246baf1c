package z2;

import java.util.ArrayList;

/**
 * Stand-in: the callback that ends initialization. It runs each waiting listener once.
 */
public final class s2_2 implements Runnable {
    private final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<x2.c_2> listeners;
        synchronized (this.manager.a) {
            this.manager.c = false;
            this.manager.d = true;
            listeners = new ArrayList<>(this.manager.b);
            this.manager.b.clear();
        }
        for (x2.c_2 listener : listeners) {
            listener.a();
        }
    }
}
