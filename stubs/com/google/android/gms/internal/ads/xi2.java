package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK client: b sends a call for a target, keeping the last one sent.
 */
final class xi2 {
    se0 target;
    z_2 callback;

    void b(se0 target, z_2 callback) {
        this.target = target;
        this.callback = callback;
    }
}
