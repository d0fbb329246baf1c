package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK interface: supplies an object.
 */
interface cf2 {
    Object e();
}
