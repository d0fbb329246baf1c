package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an ads SDK object made from a context and settings.
 */
final class kl1 {
    final Context context;
    final f40 settings;

    kl1(Context context, f40 settings) {
        this.context = context;
        this.settings = settings;
    }
}
