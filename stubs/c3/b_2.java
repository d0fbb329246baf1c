package c3;

/**
 * Stand-in for the ads SDK's load callback: e gets the loaded ad, c the load error.
 */
public abstract class b_2 {

    public abstract void e(Object ad);

    public void c(r2.j_2 loadAdError) {
    }
}
