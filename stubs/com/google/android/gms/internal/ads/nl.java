package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK owner object.
 */
final class nl {
}
