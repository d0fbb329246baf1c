package com.google.android.gms.internal.ads;

/**
 * Stand-in: holds the ads SDK's defaults a.
 */
final class n40 {
    static final m40 a = new m40();
}
