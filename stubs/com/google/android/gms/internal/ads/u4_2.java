package com.google.android.gms.internal.ads;

/**
 * Stand-in for the callback of an ads SDK call.
 */
final class u4_2 {
}
