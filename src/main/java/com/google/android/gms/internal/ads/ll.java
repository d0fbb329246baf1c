/*
 * Serves several callback interfaces from one class: g is a tag, and h and i are untyped slots
 * whose casts depend on the method and the tag. Callbacks f and i switch on g: tag 1 forwards to
 * an e80 or does nothing, while every other tag updates the ck1 held in i under its own lock.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class ll implements mx1, ca1, lq2 {
    public final int g;
    public final Object h;
    public final Object i;

    @Override
    public final fv1 a(int type, vk0 request, int[] ids) {
        fq2 config = (fq2) this.h;
        String label = (String) this.i;
        ev1 defaults = qq2.j;
        du1 builder = new du1();
        request.getClass();
        for (int index = 0; index <= 0; index++) {
            builder.p(new kq2(type, request, index, config, ids[index], label));
        }
        return builder.s();
    }

    @Override
    public final void c(Object client, u4_2 callback) {
        kj2 settings = (kj2) this.h;
        se0 target = (se0) this.i;
        ((xi2) client).b(target, new z_2(callback, settings.k));
    }

    @Override
    public final void f(Object result) {
        // Tag 1 comes from the ei1, gi1 constructor; tag 0 and any other tag passed to the generic
        // constructors reach the ck1 branch.
        switch (this.g) {
            case 1:
                ((e80) result).A0((ei1) this.h, (gi1) this.i);
                return;
            default:
                synchronized (((ck1) this.i)) {
                    ck1 queue = (ck1) this.i;
                    queue.d = null;
                    queue.c.addFirst((bk1) this.h);
                    ck1 current = (ck1) this.i;
                    if (current.e == 1) {
                        current.b();
                    }
                }
                return;
        }
    }

    @Override
    public final void i(Throwable error) {
        switch (this.g) {
            case 1:
                return;
            default:
                synchronized (((ck1) this.i)) {
                    ((ck1) this.i).d = null;
                }
                return;
        }
    }

    public ll(nl owner) {
        this.g = 0;
        this.i = owner;
        this.h = new HashMap<>();
    }

    public ll(ei1 first, gi1 second) {
        this.g = 1;
        this.h = first;
        this.i = second;
    }

    /**
     * Takes the same values as the next constructor but in the order second, tag, first; swapping
     * the two constructors swaps h and i.
     */
    public ll(Object second, int type, Object first) {
        this.g = type;
        this.i = second;
        this.h = first;
    }

    public ll(Object first, Object second, int type) {
        this.g = type;
        this.h = first;
        this.i = second;
    }
}
