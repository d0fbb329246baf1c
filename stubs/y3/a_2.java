package y3;

/**
 * Stand-in for the ads SDK's object wrapper that binder calls pass.
 */
public interface a_2 {
}
