package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK result: A0 receives a pair, kept here.
 */
final class e80 {
    ei1 first;
    gi1 second;

    void A0(ei1 first, gi1 second) {
        this.first = first;
        this.second = second;
    }
}
