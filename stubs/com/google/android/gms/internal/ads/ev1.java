package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK default value holder.
 */
final class ev1 {
}
