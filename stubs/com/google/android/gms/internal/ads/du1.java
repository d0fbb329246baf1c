package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's list builder: p adds an item, s builds the list.
 */
final class du1 {
    private final ArrayList<Object> items = new ArrayList<>();

    du1 p(Object item) {
        items.add(item);
        return this;
    }

    fv1 s() {
        return new fv1(items);
    }
}
