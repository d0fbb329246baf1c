package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK interface: the callback of a task, f on success, i on failure.
 */
interface lq2 {
    void f(Object result);

    void i(Throwable error);
}
