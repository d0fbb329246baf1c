package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK binder callback.
 */
public interface p00 {
}
