package x2;

/**
 * Stand-in for the ads SDK's initialization listener: a() when initialization has completed.
 */
public interface c_2 {
    void a();
}
