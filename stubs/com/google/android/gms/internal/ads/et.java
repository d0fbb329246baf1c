package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's check that a supplied object is there.
 */
final class et {
    static <T> T p(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
        return value;
    }
}
