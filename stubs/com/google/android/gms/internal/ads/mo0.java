package com.google.android.gms.internal.ads;

/**
 * Stand-in: an ads SDK module whose a.g holds the ad configuration.
 */
final class mo0 {
    final a_2 a = new a_2();

    static final class a_2 {
        Object g;
    }
}
