/*
 * Hands back the context given at construction.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in: supplies the context.
 */
final class z90 implements kf2 {
    private final Context context;

    z90(Context context) {
        this.context = context;
    }

    Context a() {
        return context;
    }

    @Override
    public Object e() {
        return a();
    }
}
