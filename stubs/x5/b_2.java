package x5;

import java.util.LinkedList;

/**
 * Stand-in for the GPU image library's filter. No shader runs here: d queues work for the next run,
 * and a run does only that work.
 */
public class b_2 {
    private final LinkedList<Runnable> pending = new LinkedList<>();

    public void d(Runnable work) {
        synchronized (pending) {
            pending.addLast(work);
        }
    }

    void runPending() {
        synchronized (pending) {
            while (!pending.isEmpty()) {
                pending.removeFirst().run();
            }
        }
    }
}
