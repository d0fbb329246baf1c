package com.google.android.gms.internal.ads;

/**
 * Stand-in: holds the ads SDK's default j.
 */
final class qq2 {
    static final ev1 j = new ev1();
}
