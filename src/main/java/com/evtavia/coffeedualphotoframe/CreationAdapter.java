/*
 * Shows a list of saved image file paths in a RecyclerView, one row per path, with a preview, a
 * name and a size in kilobytes. Each bound row gets open, share and delete click listeners that
 * hold this adapter and the row's position. The delete listener calls deleteFromMediaStore and
 * then removes the entry from paths, which is the list object the constructor received, so the
 * caller's list shrinks too. The open and share listeners cast listener to MyCreation_Activity.
 */
package com.evtavia.coffeedualphotoframe;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CreationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CreationListener listener;
    public final ArrayList<String> paths;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false: passing the parent only supplies the row's layout params, and the
        // RecyclerView attaches the row itself.
        return new CreationViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.mycreation_items, recyclerView, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        CreationViewHolder creationViewHolder = (CreationViewHolder) holder;

        creationViewHolder.image.setImageURI(Uri.parse(this.paths.get(i)));

        creationViewHolder.image.setOnClickListener(new OpenCreationClickListener(this, i));
        creationViewHolder.shareButton.setOnClickListener(new ShareCreationClickListener(this, i));
        creationViewHolder.deleteButton.setOnClickListener(new DeleteCreationClickListener(this, i));

        // The label is the fixed app title followed by the file's own name, without its directory.
        creationViewHolder.nameView.setText("Coffee Cup Dual Photo Frame " + new File(this.paths.get(i)).getName());

        // Integer division truncates: a 1500-byte file shows "1 KB", anything under 1024 bytes
        // shows "0 KB", and a missing file reports length 0.
        creationViewHolder.sizeView.setText(new File(this.paths.get(i)).length() / 1024 + " KB");
    }

    public final class CreationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView shareButton;
        public final ImageView deleteButton;
        public final TextView nameView;
        public final TextView sizeView;

        public CreationViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.shareButton = (ImageView) view.findViewById(R.id.imgShare);
            this.deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            this.sizeView = (TextView) view.findViewById(R.id.img_size);
            this.nameView = (TextView) view.findViewById(R.id.img_name);
        }
    }

    public interface CreationListener {
        void openCreationZoom();
    }

    public CreationAdapter(Context context, CreationListener creationListener, ArrayList<String> paths) {
        this.context = context;
        this.listener = creationListener;
        this.paths = paths;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    /**
     * Removes the row for file from the external files collection, matching the _data column. The
     * canonical path is tried first and the absolute path is the fallback when canonicalisation
     * throws.
     */
    public final void deleteFromMediaStore(ContentResolver contentResolver, File file) {
        String canonicalPath;

        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri contentUri = MediaStore.Files.getContentUri("external");

        // Only when the canonical path matched no row and differs from the absolute path, as for a
        // path reached through a symbolic link, is the absolute path tried and a media scan of the
        // file broadcast.
        if (contentResolver.delete(contentUri, "_data=?", new String[]{canonicalPath}) == 0 && !file.getAbsolutePath().equals(canonicalPath)) {
            contentResolver.delete(contentUri, "_data=?", new String[]{file.getAbsolutePath()});

            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));

            this.context.sendBroadcast(intent);
        }
    }
}
