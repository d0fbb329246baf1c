package r2;

import android.content.Context;

import ads.BannerAdSize;

/**
 * Stand-in: the ads SDK's banner size under its shrunk name, the same as ads.BannerAdSize.
 */
public class f_2 extends BannerAdSize {

    protected f_2(int width) {
        super(width);
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
