/*
 * When b runs, it drops Start_Activity's interstitialAd, so the next "selectphoto" tap goes
 * straight to openChooseFrame, and then it opens the frame chooser itself.
 */
package com.evtavia.coffeedualphotoframe;

public final class StartBackCallback extends androidx.activity.result.c_2 {
    public final Start_Activity.InterstitialLoadCallback owner;

    @Override
    public final void b() {
        Start_Activity startActivity = this.owner.activity;
        startActivity.interstitialAd = null;
        startActivity.openChooseFrame();
    }

    public StartBackCallback(Start_Activity.InterstitialLoadCallback loadCallback) {
        this.owner = loadCallback;
    }
}
