package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK object that a supplier gives.
 */
final class kj1 {
}
