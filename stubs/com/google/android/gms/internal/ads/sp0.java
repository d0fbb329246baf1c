package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK ad configuration: d, the banner size when there is one.
 */
final class sp0 {
    Object d;
}
