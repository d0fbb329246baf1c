/*
 * When b runs, it drops the MyCreation_Activity's interstitialAd and then calls openCreationZoom;
 * with the field null, the next image tap in OpenCreationClickListener opens the image directly.
 */
package com.evtavia.coffeedualphotoframe;

public final class MyCreationBackCallback extends androidx.activity.result.c_2 {
    public final MyCreation_Activity.InterstitialLoadCallback owner;

    @Override
    public final void b() {
        MyCreation_Activity myCreationActivity = this.owner.activity;
        myCreationActivity.interstitialAd = null;
        myCreationActivity.openCreationZoom();
    }

    public MyCreationBackCallback(MyCreation_Activity.InterstitialLoadCallback loadCallback) {
        this.owner = loadCallback;
    }
}
