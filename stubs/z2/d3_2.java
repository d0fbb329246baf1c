package z2;

/**
 * Stand-in for the listeners a native ad loader reports to: a, the ad listener (none in a
 * fallback loader).
 */
public final class d3_2 {
    public u3_2 a;
}
