package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's native ad image: b is its drawable.
 */
public final class mx {
    public final Drawable b;

    public mx(Drawable drawable) {
        this.b = drawable;
    }
}
