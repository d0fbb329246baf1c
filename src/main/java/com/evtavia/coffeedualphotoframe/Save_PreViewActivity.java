/*
 * Shows the image at SharedState.savedImagePath and prints that path, then offers share buttons, a
 * banner slot and a toolbar menu. Every share button first clears AppOpenManager's static
 * appOpenAd and isShowingAd. It then builds an ACTION_SEND image intent whose stream is a content
 * URI made by FileProvider for that same path under the app's provider authority. Four of the
 * buttons check through PackageManager that one fixed package is installed, aim the intent at it,
 * and show a toast when it is missing; the fifth hands the intent to a system chooser. Back and
 * the toolbar's up button both start Main_Activity and finish this screen.
 */
package com.evtavia.coffeedualphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;

public class Save_PreViewActivity extends AppCompatActivity {
    public ImageView previewImage;
    public TextView savePath;
    /**
     * Package of the current targeted share. Each targeted click handler overwrites it just before
     * setPackage, so its value only matters within that one click.
     */
    public String targetPackage;
    public ImageView ic_facebook, ic_twitter, ic_whatsapp, ic_share_more, ic_instagram;

    /**
     * Created, given its unit id, size and request, and added to adContainerView at the end of
     * onCreate.
     */
    public r2.g_2 adView;
    public FrameLayout adContainerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_image_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setDisplayShowTitleEnabled(false) below stops the action bar from drawing this title
        // itself.
        toolbar.setTitle(R.string.app_name);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        getDelegate().setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar on the line
        // above, so these calls depend on that order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setElevation(25.0f);
        previewImage = findViewById(R.id.PreviewImagView);
        savePath = findViewById(R.id.ic_path);
        // SharedState.savedImagePath holds the path of the saved image
        Bitmap myBitmap = BitmapFactory.decodeFile(SharedState.savedImagePath);
        // decodeFile returns null when the file can't be read or decoded; setImageBitmap(null)
        // then leaves the preview empty instead of failing.
        previewImage.setImageBitmap(myBitmap);
        savePath.setText(SharedState.savedImagePath);

        ic_whatsapp = findViewById(R.id.iv_whatsapp);
        ic_instagram = findViewById(R.id.iv_instagram);
        ic_facebook = findViewById(R.id.iv_facebook);
        ic_share_more = findViewById(R.id.iv_Share_More);
        ic_twitter = findViewById(R.id.iv_Twitter);
        // Each targeted handler follows the same order: clear the app-open ad state, probe the
        // package, and only then build and send the intent.
        ic_whatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With isShowingAd false, SplashDelayTask skips its ad branch and starts
                // Start_Activity directly, unless something sets these statics again first.
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                targetPackage = "com.whatsapp";
                boolean installed = false;
                try {
                    PackageManager packageManager = Save_PreViewActivity.this.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // installed is only set to true if the call returns.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    try {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee");
                        // getUriForFile maps the saved file to a content URI under the provider
                        // authority. It throws IllegalArgumentException when the file lies outside
                        // the provider's configured paths, and the catch below absorbs that.
                        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(SharedState.savedImagePath)));
                        share.setPackage(targetPackage);
                        Save_PreViewActivity.this.startActivity(share);
                    } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException | ActivityNotFoundException | Resources.NotFoundException | NullPointerException | StackOverflowError | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Save_PreViewActivity.this.getApplicationContext(), "Whatsapp app is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same flow as the handler above, with a different target package and not-installed
        // message.
        ic_instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                targetPackage = "com.instagram.android";
                boolean installed = false;
                try {
                    PackageManager packageManager = Save_PreViewActivity.this.getPackageManager();
                    packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    try {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee");
                        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(SharedState.savedImagePath)));
                        share.setPackage(targetPackage);
                        Save_PreViewActivity.this.startActivity(share);
                    } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException | ActivityNotFoundException | Resources.NotFoundException | NullPointerException | StackOverflowError | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Save_PreViewActivity.this.getApplicationContext(), "Instagram app is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same flow again, with its own package and message.
        ic_facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                targetPackage = "com.facebook.katana";
                boolean installed = false;
                try {
                    PackageManager packageManager = Save_PreViewActivity.this.getPackageManager();
                    packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    try {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee");
                        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(SharedState.savedImagePath)));
                        share.setPackage(targetPackage);
                        Save_PreViewActivity.this.startActivity(share);
                    } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException | ActivityNotFoundException | Resources.NotFoundException | NullPointerException | StackOverflowError | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Save_PreViewActivity.this.getApplicationContext(), "Facebook app is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ic_share_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("image/*");
                share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee");
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(SharedState.savedImagePath)));
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
        // Same targeted flow, using the package and message given below.
        ic_twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                targetPackage = "com.hike.chat.stickers";
                boolean installed = false;
                try {
                    PackageManager packageManager = Save_PreViewActivity.this.getPackageManager();
                    packageManager.getPackageInfo("com.hike.chat.stickers", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    try {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee");
                        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(SharedState.savedImagePath)));
                        share.setPackage(targetPackage);
                        Save_PreViewActivity.this.startActivity(share);
                    } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException | ActivityNotFoundException | Resources.NotFoundException | NullPointerException | StackOverflowError | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Save_PreViewActivity.this.getApplicationContext(), "Hike app is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The r2.g_2 view is built with this activity, given the banner unit id from resources and
        // placed in the container before its size and request are set.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new r2.g_2(Save_PreViewActivity.this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        adContainerView.addView(adView);
        // Any exception while building the request, sizing or calling a is printed. Every other
        // view of the screen is already set up by this point.
        try {
            r2.e_2 adRequest = new r2.e_2(new r2.e_2.a_2());
            int adWidth = 0;
            try {
                // screen width in dp
                Display display = Save_PreViewActivity.this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Converts to density-independent pixels. For example, 1080 px at density 2.75
                // gives 392.7, and the int cast truncates it to 392. If the display lookup throws,
                // adWidth stays 0 and that 0 is what r2.f_2.a receives.
                adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The computed width and this activity go to r2.f_2.a, and its result becomes the
            // view's size before the request is passed on.
            r2.f_2 adSize = r2.f_2.a(Save_PreViewActivity.this, adWidth);
            adView.setAdSize(adSize);
            adView.a(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onBackPressed() {
        try {
            startActivity(new Intent(this, Main_Activity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.share_app) {
            Intent share = new Intent();
            share.setAction("android.intent.action.SEND");
            share.setType("text/plain");
            // Plain-text share: the promo message followed directly by the store listing link,
            // sent without a chooser.
            share.putExtra("android.intent.extra.TEXT", "Hey! Check Out Coffee Cup Dual Photo Frame;Surprise your family or friends in the morning with photo in cup of coffee" + "https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            startActivity(share);
        } else if (item.getItemId() == R.id.rate_us) {
            // The same store listing link, opened with ACTION_VIEW.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            // When no app can open the store link, a long toast is shown instead.
            try {
                startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
