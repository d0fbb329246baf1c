package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's adaptive banner size (also named r2.f_2): the width in dp.
 */
public class BannerAdSize {
    public final int width;

    protected BannerAdSize(int width) {
        this.width = width;
    }

    public static BannerAdSize forWidth(Context context, int width) {
        return new BannerAdSize(width);
    }
}
