/*
 * Runs the splash screen: it makes sure the app's image-reading permissions are held, then after a
 * three-second delay either shows the app-open ad held by AppOpenManager or goes straight to
 * Start_Activity and finishes. From API 33 it checks READ_MEDIA_IMAGES and leaves a failed check
 * to PermissionsListener. On API 23 to 32 it asks for read and write external storage through
 * Dexter, and a denial brings up a dialog that leads to the app settings screen. Returning from
 * settings (request 123) repeats the check, and request code 101 clears the ad state before
 * scheduling the next screen.
 */
package com.evtavia.coffeedualphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.ui.PermissionsListener;

@SuppressLint({"WrongConstant", "ResourceType", "LongLogTag", "NewApi", "StaticFieldLeak"})
public class Splash_Activity extends Activity {
    // Offers two ways out after a denial. Settings opens this app's details page and reports back
    // to onActivityResult with request code 123. Cancel finishes the splash without moving on.
    public final void showPermissionDeniedDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.permission));
        alertDialogBuilder.setMessage(getString(R.string.permission_des));
        // opens the app settings so the permission can be granted there
        alertDialogBuilder.setPositiveButton(getString(R.string.action_settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI selects this app's own details page.
                intent.setData(Uri.fromParts("package", Splash_Activity.this.getPackageName(), null));
                Splash_Activity.this.startActivityForResult(intent, 123);
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Splash_Activity.this.finish();
            }
        });
        alertDialogBuilder.create().show();
    }

    // Posted by scheduleNextScreen. getActivity reaches the outer activity from inside the
    // anonymous callback below, where this means the callback.
    public final class SplashDelayTask implements Runnable {
        final Splash_Activity getActivity() {
            return Splash_Activity.this;
        }

        @Override
        public void run() {
            // The ad branch runs only when isShowingAd is already true and AppOpenManager reports
            // an ad; otherwise the lines after the if start Start_Activity at once. Callbacks d
            // and b both end by starting Start_Activity and finishing, and b first clears the ad
            // state and calls loadAd.
            if (AppOpenManager.isShowingAd && AppOpenManager.isAdAvailable()) {
                AppOpenManager.appOpenAd.c(new androidx.activity.result.c_2() {
                    @Override
                    public void d() {
                        getActivity().startActivity(new Intent(getActivity(), Start_Activity.class));
                        getActivity().finish();
                    }

                    @Override
                    public void f() {
                        AppOpenManager.isShowingAd = true;
                    }

                    @Override
                    public void b() {
                        AppOpenManager.appOpenAd = null;
                        AppOpenManager.isShowingAd = false;
                        AppOpenManager.loadAd();
                        getActivity().startActivity(new Intent(getActivity(), Start_Activity.class));
                        getActivity().finish();
                    }
                });
                return;
            }
            Splash_Activity.this.startActivity(new Intent(Splash_Activity.this, Start_Activity.class));
            Splash_Activity.this.finish();
        }
    }

    public final void scheduleNextScreen() {
        // Waits 3000 ms on a Handler bound to the calling thread's looper. Each call posts its own
        // task and none is cancelled.
        new Handler().postDelayed(new SplashDelayTask(), 3000);
    }

    public final void requestStoragePermissions() {
        Dexter.withActivity(this).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                // Continuing at once sends the request straight to the system prompt without
                // showing a rationale.
                token.continuePermissionRequest();
            }

            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // These two checks exclude each other: anything short of a full grant shows the
                // dialog and waits, and a full grant schedules the next screen.
                if (!report.areAllPermissionsGranted()) {
                    showPermissionDeniedDialog();
                }
                if (report.areAllPermissionsGranted()) {
                    Splash_Activity.this.scheduleNextScreen();
                }
            }
        }).check();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash);
        // FLAG_FULLSCREEN hides the status bar on the splash.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Below API 23 permissions are granted at install time, so the checks are skipped and the
        // splash moves on directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 33, READ_MEDIA_IMAGES takes the place of the storage permissions; once it
            // is held the splash moves on, otherwise the check's outcome goes to
            // PermissionsListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    scheduleNextScreen();
                    return;
                }
                Dexter.withActivity(this).withPermissions("android.permission.READ_MEDIA_IMAGES").withListener(new PermissionsListener(this)).check();
                return;
            }
            // When both are granted the splash moves on; otherwise they are requested and the
            // splash waits for the answer.
            if (!(ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                requestStoragePermissions();
                return;
            }
        }
        scheduleNextScreen();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the app settings screen
        if (requestCode == 123) {
            // Re-runs the check that fits this API level. A refusal on API 32 or lower opens the
            // denied dialog again, so the trip to Settings and back can repeat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withActivity(this).withPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}).withListener(new PermissionsListener(this)).check();
            } else {
                requestStoragePermissions();
            }
        }
    }

    @SuppressLint({"Override"})
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled. Clearing isShowingAd makes SplashDelayTask skip its ad
        // branch, so after the delay it goes straight to Start_Activity.
        if (requestCode == 101) {
            AppOpenManager.isShowingAd = false;
            AppOpenManager.appOpenAd = null;
            scheduleNextScreen();
        }
    }
}
