package r2;

import ads.BannerAdRequest;

/**
 * Stand-in: the ads SDK's ad request under its shrunk name, the same as ads.BannerAdRequest.
 */
public class e_2 extends BannerAdRequest {

    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends BannerAdRequest.Builder {
    }
}
