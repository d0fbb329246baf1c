package com.google.android.gms.internal.ads;

/**
 * Stand-in for the second object an ads SDK result receives.
 */
final class gi1 {
}
