/*
 * Tests that build ll, ll1, oo0 and l11 directly from plain objects and check, field by field,
 * what each call leaves behind. ll is created through several constructors, and each test pairs
 * one constructor with the call it exercises. The int given first to oo0 selects one of five
 * cases, from 0 to 4. Two tests expect a NullPointerException when a needed input is null.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.evtavia.coffeedualphotoframe.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The ad SDK internals (ll, ll1, oo0, l11) on the stand-in types.
 */
public class AdInternalsTest extends AppTestBase {

    @Test
    public void llBuildsOneRequestAndSendsItsCall() {
        fq2 config = new fq2();
        vk0 request = new vk0();
        // Of the ids {42, 43}, only 42 reaches the single kq2, together with the type 7, the
        // request, the config and the label.
        fv1 list = new ll(config, "label", 0).a(7, request, new int[]{42, 43});
        assertEquals(1, list.a.size());
        kq2 only = (kq2) list.a.get(0);
        assertEquals(7, only.type);
        assertSame(request, only.request);
        assertSame(config, only.config);
        assertEquals(42, only.id);
        assertEquals("label", only.label);

        kj2 settings = new kj2("features");
        se0 target = new se0();
        xi2 client = new xi2();
        u4_2 callback = new u4_2();
        // The settings/target form's c call puts the target on the client and wraps the callback,
        // paired with "features", into client.callback.
        new ll(settings, target, 0).c(client, callback);
        assertSame(target, client.target);
        assertSame(callback, client.callback.a);
        assertEquals("features", client.callback.b);
    }

    @Test(expected = NullPointerException.class)
    public void llNeedsARequest() {
        new ll(new fq2(), "label", 0).a(7, null, new int[]{42});
    }

    @Test
    public void llHandsAResultToItsReceiver() {
        ei1 first = new ei1();
        gi1 second = new gi1();
        e80 result = new e80();
        ll pair = new ll(first, second);
        // f records both constructor objects on the result; i with an exception is only expected
        // to return without throwing.
        pair.f(result);
        assertSame(first, result.first);
        assertSame(second, result.second);
        pair.i(new RuntimeException());
    }

    @Test
    public void llPutsATaskBackAtTheHeadAndRestartsOnlyWhileRunning() {
        ck1 queue = new ck1();
        bk1 task = new bk1();
        bk1 waiting = new bk1();
        queue.c.add(waiting);
        queue.d = task;
        // With task sitting in d, f(null) leaves it there and leaves the waiting list unchanged.
        new ll(task, queue, 0).f(null);
        assertSame(task, queue.d);
        assertEquals(Collections.singletonList(waiting), new ArrayList<>(queue.c));

        queue.e = 0;
        // With e set to 0, the (queue, 0, task) form clears d and puts the task at the head of c.
        new ll(queue, 0, task).f(null);
        assertNull(queue.d);
        assertSame(task, queue.c.peekFirst());
    }

    @Test
    public void llFailureClearsTheRunningTaskWithoutRequeueing() {
        ck1 queue = new ck1();
        bk1 task = new bk1();
        queue.d = task;
        // A failure clears d and adds nothing to c.
        new ll(task, queue, 0).i(new RuntimeException());
        assertNull(queue.d);
        assertEquals(0, queue.c.size());
    }

    @Test
    public void ll1MakesANewObjectFromItsSuppliers() {
        f40 settings = new f40();
        ll1 supplier = new ll1(new z90(app), new ka0(settings));
        kl1 made = supplier.e();
        assertSame(app, made.context);
        assertSame(settings, made.settings);
        // Each e() call gives a new kl1, filled from the context and settings suppliers.
        assertNotSame(made, supplier.e());
        assertSame(xk1.SIGNALS, new l11().a);
        assertSame(xk1.RENDERER, new l11().b);
    }

    @Test
    public void oo0SuppliesByType() {
        mo0 module = new mo0();
        sp0 config = new sp0();
        module.a.g = config;
        // The set is empty while config.d is null and becomes {"banner"} once it is set.
        assertEquals(Collections.emptySet(), new oo0(0, module).e());
        config.d = new Object();
        assertEquals(Collections.singleton("banner"), new oo0(0, module).e());

        bj0 extras = new bj0();
        extras.a.c = new Bundle();
        // Cases 1 to 4 wrap, in turn, the extras Bundle, n40.a, the object from the supplier, and
        // the holder's d string.
        assertSame(extras.a.c, ((jc1) new oo0(1, extras).e()).a);
        assertSame(n40.a, ((mf1) new oo0(2, null).e()).a);
        kj1 source = new kj1();
        kf2 supplier = () -> source;
        assertSame(source, ((qh1) new oo0(3, supplier).e()).a);
        xl0 holder = new xl0();
        holder.d = "held";
        assertEquals("held", new oo0(4, holder).e());
    }

    @Test(expected = NullPointerException.class)
    public void oo0RefusesAMissingAdConfiguration() {
        // A module whose ad configuration was never set makes case 0 throw.
        new oo0(0, new mo0()).e();
    }
}
