package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the ads SDK's task queue: c the waiting tasks, d the one running, e its state
 * (1 while it runs); b() takes the next task when none runs.
 */
final class ck1 {
    final Deque<bk1> c = new ArrayDeque<>();
    bk1 d;
    int e = 1;

    synchronized void b() {
        if (this.d == null) {
            this.d = this.c.pollFirst();
        }
    }
}
