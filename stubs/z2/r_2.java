package z2;

import com.google.android.gms.internal.ads.xk;

/**
 * Stand-in for the ads SDK's client registry: d.c reads flags.
 */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final xk c = new xk();
}
