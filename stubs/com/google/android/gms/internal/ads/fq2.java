package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK request configuration.
 */
final class fq2 {
}
