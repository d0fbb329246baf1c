/*
 * Supplies an x2.c_2 whose a() does nothing when invoked.
 */
package com.evtavia.coffeedualphotoframe;

public final class InitializationListener implements x2.c_2 {
    @Override
    public final void a() {}
}
