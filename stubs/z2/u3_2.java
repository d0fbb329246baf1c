package z2;

/**
 * Stand-in for the ads SDK's wrapper around the app's ad listener a.
 */
public final class u3_2 {
    public final r2.c_2 a;

    public u3_2(r2.c_2 listener) {
        this.a = listener;
    }
}
