package com.evtavia.coffeedualphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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

public class Creation_Zoom_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled in onCreate; the banner view created there is added to it before any request is made.
     */
    public FrameLayout adContainer;
    public r2.g_2 adView;
    /**
     * Set once in onCreate. Every share path passes it to new File, so it is used as a filesystem
     * path exactly as toString() returned it.
     */
    public String imagePath;
    public ImageView whatsappButton, instaButton, facebookButton, twitterButton, moreButton;
    public ImageView creationImage;
    /**
     * Wires the image, the share buttons, the toolbar and the banner. The toolbar must be set as
     * support action bar before getSupportActionBar is dereferenced.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creationzoom);
        creationImage =(ImageView)findViewById(R.id.iv_creationzoom);
        moreButton =(ImageView)findViewById(R.id.ivMore);
        // A View keeps only one click listener, so the anonymous listeners set for the more, share
        // and tweet buttons later in onCreate replace the ones set here to this activity.
        moreButton.setOnClickListener(this);
        facebookButton =(ImageView)findViewById(R.id.ivFacebook);
        facebookButton.setOnClickListener(this);
        twitterButton =(ImageView)findViewById(R.id.ivTwitter);
        twitterButton.setOnClickListener(this);
        instaButton =(ImageView)findViewById(R.id.ivInsta);
        // These two buttons get only the anonymous listeners set further down.
        whatsappButton =(ImageView)findViewById(R.id.ivWhatsapp);



        // The image shown here and the file every share action sends both come from
        // SharedState.creationUri.
        // MyCreation_Activity passes no extras when it opens this screen.
        creationImage.setImageURI(SharedState.creationUri);
        // creationUri must be non-null before this activity starts; otherwise toString throws
        // NullPointerException here and onCreate fails.
        imagePath=SharedState.creationUri.toString();

        // Builds a fresh intent on every tap rather than reusing one, so a package set for one
        // target never leaks into another.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open WhatsApp
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                // The caption ends with getPackageName(), so it follows the installed application
                // ID.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
                // The authority string must match the FileProvider declared for the app, and
                // imagePath must lie under one of its configured roots. Otherwise getUriForFile
                // throws IllegalArgumentException, and because this call sits outside the try
                // below, no toast is shown.
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));
                // Restricts delivery to one package. If that app is absent, startActivity throws
                // ActivityNotFoundException instead of offering other apps.
                sendIntent.setPackage("com.whatsapp");

                try {
                    startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(Creation_Zoom_Activity.this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same intent as the listener above, addressed to a different package; only the package
        // and the toast text differ.
        instaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open instagram
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));
                sendIntent.setPackage("com.instagram.android");

                try {
                    startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(Creation_Zoom_Activity.this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same intent again with another target package; the failure path is the same toast
        // pattern.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Open Facebook
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));
                sendIntent.setPackage("com.facebook.katana");
                try {
                    startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(Creation_Zoom_Activity.this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same intent built a fourth time, differing only in package and toast text.
        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open twitter
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));
                sendIntent.setPackage("com.twitter.android");

                try {
                    startActivity(sendIntent);
                } catch (Exception ex) {
                    Toast.makeText(Creation_Zoom_Activity.this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
                }

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open other app to share this image

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));

                startActivity(Intent.createChooser(sendIntent, "Share Image using"));

            }
        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title set here is not drawn by the action bar, because display of the title is
        // turned off two lines below.
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // Must run before getSupportActionBar. The next lines dereference its result and would
        // throw NullPointerException if no action bar had been installed.
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        float elevation = 25;
        // ActionBar.setElevation takes pixels, so 25 is a pixel value and is not scaled by
        // density.
        actionBar.setElevation(elevation);
        adContainer = findViewById(R.id.ad_view_container);
        adView = new r2.g_2(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        // Added before the request is built, so the view stays in the layout even if the try below
        // fails.
        adContainer.addView(adView);
        try {
            r2.e_2 adRequest = new r2.e_2(new r2.e_2.a_2());
            int adWidth;
            try {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Screen width in dp for the adaptive banner
                adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            } catch (Exception adException) {
                adException.printStackTrace();
                // Falls back to 0 when the metrics lookup throws; that value is passed to r2.f_2.a
                // unchanged.
                adWidth = 0;
            }

            r2.f_2 adSize = r2.f_2.a(this, adWidth);
            adView.setAdSize(adSize);
            adView.a(adRequest);
        } catch (Exception myException) {
            myException.printStackTrace();
        }
    }

    /**
     * Replaces the default back action without calling super. It starts MyCreation_Activity and
     * then calls finish, so this screen leaves the back stack.
     */
    @Override
    public final void onBackPressed() {
        try {
            Intent intent = new Intent(Creation_Zoom_Activity.this, MyCreation_Activity.class);
            startActivity(intent);
            finish();
        } catch(ActivityNotFoundException e) {
            throw new RuntimeException(e);
        } catch(OutOfMemoryError e) {
            throw new RuntimeException(e);
        } catch(NullPointerException e) {
            throw new RuntimeException(e);
        }
        catch(RuntimeException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





    /**
     * Clears AppOpenManager.appOpenAd and isShowingAd on every call, whichever view was clicked.
     * It then builds one intent that all cases share and sets the package per case; an ID not
     * listed in the switch does nothing further.
     */
    @Override
    public void onClick(View view) {
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("image/*");
        intent.putExtra(
                Intent.EXTRA_TEXT,
                "Coffee Cup Dual Photo Frame Create By : https://play.google.com/store/apps/details?id="+getPackageName());
        // Runs before the switch, so the FileProvider precondition on imagePath applies to every
        // branch, including the chooser.
        intent.putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(getApplicationContext(), "com.evtavia.coffeedualphotoframe.provider", new File(imagePath)));

        switch (view.getId()) {
            case R.id.ivMore:
                // Chooser branch: no package and no try, the same as the anonymous listener for
                // this button.
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;
            case R.id.ivFacebook: {
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.ivInsta:
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivTwitter:
                try {
                    intent.setPackage("com.twitter.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivWhatsapp:
                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up arrow: reopens MyCreation_Activity and finishes, matching onBackPressed. A failure is
        // only printed, and true is returned either way.
        if(menuItem.getItemId()== android.R.id.home)
        {
            try {
                startActivity(new Intent(Creation_Zoom_Activity.this,MyCreation_Activity.class));
                finish();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return true;
        }
        if(menuItem.getItemId()==R.id.share_app){
            // Plain-text share of a fixed message. The store link uses a hard-coded application
            // ID, unlike the image captions, which use getPackageName().
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,"Hey! Check Out Coffee Cup Dual Photo Frame"+";"+
                    "Surprise your family or friends in the morning with photo in cup of coffee"+
                    "https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            startActivity(intent);
        }
        else if(menuItem.getItemId()==R.id.rate_us){

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            // ACTION_VIEW on the store link. If no app can open it, ActivityNotFoundException is
            // turned into a long toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri );
            try{
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        // Share and rate do not return early, so after handling them control still reaches the
        // superclass call.
        return super.onOptionsItemSelected(menuItem);
    }
}
