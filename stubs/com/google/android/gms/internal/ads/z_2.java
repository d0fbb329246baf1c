package com.google.android.gms.internal.ads;

/**
 * Stand-in: an ads SDK call's callback a with the settings b it was made under.
 */
final class z_2 {
    final u4_2 a;
    final Object b;

    z_2(u4_2 callback, Object settings) {
        this.a = callback;
        this.b = settings;
    }
}
