package x5;

/**
 * Stand-in: work that sets the renderer's filter.
 */
public final class e_2 implements Runnable {
    private final d_2 renderer;
    private final b_2 filter;

    public e_2(d_2 renderer, b_2 filter) {
        this.renderer = renderer;
        this.filter = filter;
    }

    @Override
    public void run() {
        renderer.a = filter;
    }
}
