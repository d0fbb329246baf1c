package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's loaded native ad: its assets, each null when the ad has none.
 */
public final class nx extends g3.b_2 {
    public final mx c;
    public final String headline, body, callToAction, price, store, advertiser;
    public final Double starRating;

    public nx(String headline, String body, String callToAction, mx icon, String price, Double starRating, String store, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
    }

    // nothing is held here that would need releasing
    @Override
    public void a() {
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public String f() {
        return advertiser;
    }

    @Override
    public String g() {
        return callToAction;
    }

    @Override
    public String h() {
        return price;
    }

    @Override
    public Double i() {
        return starRating;
    }

    @Override
    public String j() {
        return store;
    }
}
