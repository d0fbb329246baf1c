/*
 * When b runs, it drops the owning Main_Activity's interstitialAd before calling continueAfterAd,
 * so the field no longer refers to that ad once the activity continues.
 */
package com.evtavia.coffeedualphotoframe;

public final class MainBackCallback extends androidx.activity.result.c_2 {
    public final Main_Activity.InterstitialLoadCallback owner;

    @Override
    public final void b() {
        Main_Activity mainActivity = this.owner.activity;
        mainActivity.interstitialAd = null;
        mainActivity.continueAfterAd();
    }

    public MainBackCallback(Main_Activity.InterstitialLoadCallback loadCallback) {
        this.owner = loadCallback;
    }
}
