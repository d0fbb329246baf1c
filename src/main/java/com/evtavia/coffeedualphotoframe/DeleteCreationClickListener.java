package com.evtavia.coffeedualphotoframe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public final class DeleteCreationClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public DeleteCreationClickListener(CreationAdapter creationAdapter, int i) {
        this.adapter = creationAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context hosts the dialog, so it must be one that can show windows.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this.adapter.context);
        builder1.setTitle((CharSequence) "Sure to Delete ?");
        builder1.setCancelable(true);

        builder1.setPositiveButton((CharSequence) "Yes", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DeleteCreationClickListener deleteCreationClickListener = DeleteCreationClickListener.this;
                try {
                    // A file already gone from disk is skipped. Nothing is removed and the dialog
                    // just closes.
                    if (new File(deleteCreationClickListener.adapter.paths.get(deleteCreationClickListener.position)).exists()) {
                        CreationAdapter creationAdapter = deleteCreationClickListener.adapter;
                        // This removes only the MediaStore entry. The file on disk is not deleted
                        // here.
                        creationAdapter.deleteFromMediaStore(creationAdapter.context.getContentResolver(), new File(deleteCreationClickListener.adapter.paths.get(deleteCreationClickListener.position)));
                        Toast.makeText(deleteCreationClickListener.adapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                        // The path is removed from the adapter's list after the MediaStore delete,
                        // using the position captured at bind time, and the list is told, so the
                        // rows rebind with their new positions.
                        deleteCreationClickListener.adapter.paths.remove(deleteCreationClickListener.position);
                        deleteCreationClickListener.adapter.notifyDataSetChanged();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // This runs on every path through the try, so the dialog always closes.
                dialogInterface.dismiss();
            }
        });

        builder1.setNegativeButton((CharSequence) "NO", (DialogInterface.OnClickListener) new CancelDialogListener());

        builder1.create();
        builder1.show();
    }
}
