package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK interface: supplies an object.
 */
interface kf2 {
    Object e();
}
