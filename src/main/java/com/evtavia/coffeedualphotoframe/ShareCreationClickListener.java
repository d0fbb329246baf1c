package com.evtavia.coffeedualphotoframe;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareCreationClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        MyCreation_Activity myCreationActivity = (MyCreation_Activity) this.adapter.listener;

        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id=" + myCreationActivity.getPackageName());
            // getUriForFile needs this authority to match a FileProvider declared for the app,
            // with a path covering the file; otherwise it throws, the catch prints it and no
            // chooser opens.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(myCreationActivity.getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(MyCreation_Activity.imagePaths.get(this.position))));
            myCreationActivity.startActivity(Intent.createChooser(intent, "Share Image using"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ShareCreationClickListener(CreationAdapter creationAdapter, int i) {
        this.adapter = creationAdapter;
        this.position = i;
    }
}
