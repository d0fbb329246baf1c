package com.google.android.gms.internal.ads;

/**
 * Stand-in for the first object an ads SDK result receives.
 */
final class ei1 {
}
