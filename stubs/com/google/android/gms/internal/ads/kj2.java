package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's call settings: k, what the call asks for.
 */
final class kj2 {
    final Object k;

    kj2(Object k) {
        this.k = k;
    }
}
