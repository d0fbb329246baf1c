package com.google.android.gms.internal.ads;

/**
 * Stand-in: an ads SDK module holding d.
 */
final class xl0 {
    Object d;
}
