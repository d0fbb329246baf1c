package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's stages.
 */
enum xk1 {
    SIGNALS,
    RENDERER
}
