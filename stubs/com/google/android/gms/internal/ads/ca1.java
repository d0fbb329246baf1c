package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK interface: sends a call through a client.
 */
interface ca1 {
    void c(Object client, u4_2 callback);
}
