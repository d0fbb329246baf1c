package r2;

/**
 * Stand-in for the ads SDK's load error. Every load here fails for want of an ad (no fill).
 */
public final class j_2 {
}
