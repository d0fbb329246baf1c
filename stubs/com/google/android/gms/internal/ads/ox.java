package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's wrapper that hands a loaded native ad to the app's listener a.
 */
public final class ox {
    public final g3.b_2.c_2 a;

    public ox(g3.b_2.c_2 listener) {
        this.a = listener;
    }
}
