/*
 * Asks the user to confirm deleting one saved image and, on "Yes", removes it from the MediaStore,
 * shows a toast and drops its path from the adapter's list. The dialog can be cancelled, and its
 * "NO" button only dismisses it.
 */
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Sure to Delete ?");
        builder.setCancelable(true);

        // The path is read from adapter.paths at position when "Yes" is pressed, so it is whatever
        // sits at that index at click time.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // When the file is already gone nothing is deleted and only the dialog closes;
                    // any exception from the MediaStore call or the list update is printed, and
                    // the dialog still closes.
                    if (new File(adapter.paths.get(position)).exists()) {
                        adapter.deleteFromMediaStore(adapter.context.getContentResolver(), new File(adapter.paths.get(position)));
                        Toast.makeText(adapter.context, "Image deleted", Toast.LENGTH_SHORT).show();
                        // The path is removed from the adapter's list after the MediaStore delete,
                        // using the position captured at bind time, and the list is told, so the
                        // rows rebind with their new positions.
                        adapter.paths.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("NO", new CancelDialogListener());

        builder.create();
        builder.show();
    }
}
