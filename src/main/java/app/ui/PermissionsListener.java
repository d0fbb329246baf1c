/*
 * Handles the result of a multi-permission request for the splash screen. A rationale request
 * always continues without showing anything. When the report comes back, a denial dialog or the
 * next-screen scheduling runs, chosen by whether every permission was granted.
 */
package app.ui;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evtavia.coffeedualphotoframe.Splash_Activity;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final Splash_Activity activity;

    public PermissionsListener(Splash_Activity splash_Activity) {
        this.activity = splash_Activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // The two checks are exact opposites, so exactly one of the two activity calls runs per
        // report.
        if (!multiplePermissionsReport.areAllPermissionsGranted()) {
            this.activity.showPermissionDeniedDialog();
        }
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.activity.scheduleNextScreen();
        }
    }
}
