package z2;

import android.content.Context;

import com.google.android.gms.internal.ads.qu;

/**
 * Stand-in for the ads SDK's client factory: makes the native ad loader builder.
 */
public class n {

    public g0_2 a(Context context, String adUnitId, qu adapterCreator) {
        return new g0_2();
    }
}
