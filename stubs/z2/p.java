package z2;

/**
 * Stand-in for the ads SDK's client registry: f is the shared instance, b its client factory.
 */
public final class p {
    public static final p f = new p();
    public n b = new n();
}
