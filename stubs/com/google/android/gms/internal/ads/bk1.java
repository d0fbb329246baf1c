package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK queued task.
 */
final class bk1 {
}
