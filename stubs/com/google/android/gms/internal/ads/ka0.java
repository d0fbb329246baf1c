/*
 * Hands back the settings given at construction.
 */
package com.google.android.gms.internal.ads;

/**
 * Stand-in: supplies the version settings.
 */
final class ka0 implements kf2 {
    private final f40 settings;

    ka0(f40 settings) {
        this.settings = settings;
    }

    f40 a() {
        return settings;
    }

    @Override
    public Object e() {
        return a();
    }
}
