package com.google.android.gms.internal.ads;

/**
 * Stand-in for the target of an ads SDK call.
 */
final class se0 {
}
