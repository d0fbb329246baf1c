package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ads SDK's unmodifiable list, built by du1.
 */
final class fv1 {
    final List<Object> a;

    fv1(List<Object> items) {
        this.a = Collections.unmodifiableList(new ArrayList<>(items));
    }
}
