/*
 * Holds two fixed xk1 constants: SIGNALS in a and RENDERER in b.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public final xk1 a = xk1.SIGNALS;
    public final xk1 b = xk1.RENDERER;
}
