package r2;

/**
 * Stand-in for the ads SDK's ad request and its builder, under their shrunk names. No ad network
 * is reached here, so it carries nothing.
 */
public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
