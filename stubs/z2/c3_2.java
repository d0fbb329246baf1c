package z2;

/**
 * Stand-in for the ads SDK's native ad loader. There is no ad network here: a load answers no fill
 * to the ad listener, where there is one.
 */
public final class c3_2 {
    public final d3_2 listeners;

    public c3_2(d3_2 listeners) {
        this.listeners = listeners;
    }

    public void a(r2.e_2 request) {
        if (this.listeners.a != null) {
            this.listeners.a.a.b(new r2.j_2());
        }
    }
}
