package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry: Q8 is the flag that allows initializing off the
 * calling thread (off here); a(flag) reads a flag.
 */
public final class xk {
    public static final hm Q8 = new hm(Boolean.FALSE);

    // no flags are fetched here: they keep their defaults
    public static void a(Context context) {
    }

    public Object a(hm flag) {
        return flag.e();
    }
}
