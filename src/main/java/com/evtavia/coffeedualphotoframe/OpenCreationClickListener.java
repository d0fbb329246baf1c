/*
 * Opens a saved image when its row is tapped: the image's URI is published in
 * SharedState.creationUri, then e is called on the activity's interstitialAd, or openCreationZoom
 * runs directly when there is none. The URI is set first, so it is in place whether
 * openCreationZoom runs here or later from MyCreationBackCallback.
 */
package com.evtavia.coffeedualphotoframe;

import android.net.Uri;
import android.view.View;

public final class OpenCreationClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // The cast sits outside the try, so the adapter's listener must be a MyCreation_Activity;
        // the path comes from the static MyCreation_Activity.imagePaths, not the adapter's list.
        MyCreation_Activity myCreationActivity = (MyCreation_Activity) this.adapter.listener;

        try {
            SharedState.creationUri = Uri.parse(MyCreation_Activity.imagePaths.get(this.position));

            try {
                c3.a_2 interstitialAd = myCreationActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.e(myCreationActivity);
                } else {
                    myCreationActivity.openCreationZoom();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OpenCreationClickListener(CreationAdapter creationAdapter, int i) {
        this.adapter = creationAdapter;
        this.position = i;
    }
}
