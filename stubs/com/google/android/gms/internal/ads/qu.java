package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter creator. No adapters exist here.
 */
public final class qu {
}
