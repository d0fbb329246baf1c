package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK object made from the defaults.
 */
final class mf1 {
    final m40 a;

    mf1(m40 defaults) {
        this.a = defaults;
    }
}
