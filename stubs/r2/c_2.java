package r2;

/**
 * Stand-in for the ads SDK's ad listener: b is told when a load fails.
 */
public abstract class c_2 {

    public void b(j_2 loadAdError) {
    }
}
