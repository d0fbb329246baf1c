package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's version settings.
 */
final class f40 {
}
