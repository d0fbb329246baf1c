package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's adaptive banner size (also named r2.f_2). An empty banner takes no
 * room, so the size holds nothing.
 */
public class BannerAdSize {

    public static BannerAdSize forWidth(Context context, int width) {
        return new BannerAdSize();
    }
}
