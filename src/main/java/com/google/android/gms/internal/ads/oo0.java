/*
 * Supplies one of five values from e(), chosen by tag a, with b cast to a different source type in
 * each case. Tags 0 to 3 each build or read a value, and any other tag returns the d field of an
 * xl0.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public final class oo0 implements cf2 {
    public final int a;
    public final Object b;

    public oo0(int type, Object source) {
        this.a = type;
        this.b = source;
    }

    @Override
    public final Object e() {
        switch (this.a) {
            case 0:
                sp0 adConfig = (sp0) ((mo0) this.b).a.g;
                et.p(adConfig);
                Set singleton;
                // A non-null d gives the one-element set holding banner; a null d gives an empty
                // set, so the result is never null.
                if (adConfig.d != null) {
                    singleton = Collections.singleton("banner");
                } else {
                    singleton = Collections.emptySet();
                }
                et.p(singleton);
                return singleton;
            case 1:
                Bundle extras = ((bj0) this.b).a.c;
                return new jc1(extras);
            case 2:
                m40 defaults = n40.a;
                et.p(defaults);
                return new mf1(defaults);
            case 3:
                return new qh1((kj1) ((kf2) this.b).e());
            default:
                return ((xl0) this.b).d;
        }
    }
}
