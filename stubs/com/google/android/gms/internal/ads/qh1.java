package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK object made from a kj1.
 */
final class qh1 {
    final kj1 a;

    qh1(kj1 source) {
        this.a = source;
    }
}
