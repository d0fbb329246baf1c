package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stand-in for an ads SDK object made from extras.
 */
final class jc1 {
    final Bundle a;

    jc1(Bundle extras) {
        this.a = extras;
    }
}
