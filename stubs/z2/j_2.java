package z2;

import android.content.Context;

import com.google.android.gms.internal.ads.qu;

/**
 * Stand-in for the ads SDK's call that creates a native ad loader builder through a factory.
 */
public final class j_2 {
    private final n factory;
    private final String adUnitId;
    private final qu adapterCreator;

    public j_2(n factory, Context context, String adUnitId, qu adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return this.factory.a(context, this.adUnitId, this.adapterCreator);
    }
}
