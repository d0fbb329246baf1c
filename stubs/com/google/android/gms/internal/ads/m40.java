package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's defaults.
 */
final class m40 {
}
