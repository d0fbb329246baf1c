/*
 * Binder interface with eleven methods; all take a y3.a_2 wrapper except L2 and u2, while T0 adds
 * a p00 callback and Z an int.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o00 extends IInterface {
    void L2();

    void S0(y3.a_2 wrapper);

    void T0(y3.a_2 wrapper, p00 callback);

    void V1(y3.a_2 wrapper);

    void Z(y3.a_2 wrapper, int value);

    void b1(y3.a_2 wrapper);

    void e3(y3.a_2 wrapper);

    void i4(y3.a_2 wrapper);

    void u2();

    void x0(y3.a_2 wrapper);

    void zze(y3.a_2 wrapper);
}
