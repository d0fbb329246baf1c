package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stand-in: an ads SDK module whose a.c holds the extras.
 */
final class bj0 {
    final a_2 a = new a_2();

    static final class a_2 {
        Bundle c;
    }
}
