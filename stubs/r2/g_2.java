package r2;

import android.content.Context;

import ads.BannerAdView;

/**
 * Stand-in: the ads SDK's banner view under its shrunk name, the same as ads.BannerAdView.
 */
public class g_2 extends BannerAdView {

    public g_2(Context context) {
        super(context);
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
