package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK interface: makes the list of requests for a type.
 */
interface mx1 {
    fv1 a(int type, vk0 request, int[] ids);
}
