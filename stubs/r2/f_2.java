package r2;

import android.content.Context;

import ads.BannerAdSize;

/**
 * Stand-in: the ads SDK's banner size under its shrunk name, the same as ads.BannerAdSize.
 */
public class f_2 extends BannerAdSize {

    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
