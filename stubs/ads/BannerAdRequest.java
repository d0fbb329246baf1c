package ads;

/**
 * Stand-in for the ads SDK's ad request (also named r2.e_2). No ad network is reached here, so it
 * carries nothing.
 */
public class BannerAdRequest {

    public BannerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
