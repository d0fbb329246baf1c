/*
 * Produces a new kl1 on every e() call from what the two stored objects return at that moment: a
 * yields the Context and b the f40 settings.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll1 implements cf2 {
    public final kf2 a;
    public final kf2 b;

    @Override
    public final kl1 e() {
        Context context = ((z90) this.a).a();
        f40 settings = ((ka0) this.b).a();
        return new kl1(context, settings);
    }

    public ll1(z90 contextSupplier, ka0 settingsSupplier) {
        this.a = contextSupplier;
        this.b = settingsSupplier;
    }
}
