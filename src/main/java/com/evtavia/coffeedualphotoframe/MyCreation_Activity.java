/*
 * Lists images saved under the app-named folder in public DCIM and shows them in a vertical
 * RecyclerView. onCreate rebuilds the shared static imagePaths list from the folder, then hands
 * that list to CreationAdapter with this activity as its CreationListener. Through
 * openCreationZoom, the activity opens Creation_Zoom_Activity. onCreate also sets up the toolbar
 * and a banner view, and every onResume requests a new interstitial whose result lands in
 * interstitialAd.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class MyCreation_Activity extends AppCompatActivity implements CreationAdapter.CreationListener {
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public r2.g_2 adView;
    /**
     * Static and shared. The same list object is given to CreationAdapter, so clearing and
     * refilling it in onCreate changes what the adapter shows.
     */
    public static final ArrayList<String> imagePaths = new ArrayList<>();

    public c3.a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // Cleared first because the list outlives any one activity instance; without this, a
        // second onCreate would append every path again.
        imagePaths.clear();
        // Get the folder where our app created images
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name));

        // listFiles returns null when the folder is missing or cannot be read, which the else
        // branch below reports.
        File files[]= directory.listFiles();
        try {
            if(files != null){
                // Walks from the last entry to the first, so paths are added in reverse of
                // listFiles order. File does not define that order, so the result is not sorted by
                // date.
                for(int x=files.length-1;x>=0;x--) {
                    String path=files[x].toString();
                    try {
                        File file=new File(path);
                        Log.d(""+file.length(),""+file.length());
                        // Files of 1024 bytes or less are only logged and left out of the list;
                        // nothing here removes them from disk.
                        if(file.length()<=1024){
                            try {
                                Log.e("Invalid Image" , "Delete Image");
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                            try {
                                imagePaths.add(path);
                            } catch (ArrayIndexOutOfBoundsException exception) {
                                exception.printStackTrace();
                            }
                        }
                        System.out.println(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else{
                System.out.println("Empty Folder");
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Empty Folder");
        }

        recyclerView = findViewById(R.id.rv_mycreation);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // This activity is passed both as context and as the CreationListener whose
        // openCreationZoom it implements.
        CreationAdapter creationAdapter = new CreationAdapter(this, this, imagePaths);
        recyclerView.setAdapter(creationAdapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // Must precede getSupportActionBar, whose result is dereferenced on the following lines.
        getDelegate().setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        float elevation = 25;
        actionBar.setElevation(elevation);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new r2.g_2(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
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
                // A 0 width goes to r2.f_2.a unchanged when the metrics lookup throws.
                adWidth = 0;
            }

            r2.f_2 adSize = r2.f_2.a(this, adWidth);
            adView.setAdSize(adSize);
            adView.a(adRequest);
        } catch (Exception myException) {
            myException.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so returning from the zoom
        // screen starts another request.
        c3.a_2.b(this,
                getString(R.string.ad_id_interstitial),
                new r2.e_2(new r2.e_2.a_2()),
                new InterstitialLoadCallback());
    }

    // Keeps the loaded interstitial ad and attaches its full screen callback
    public final class InterstitialLoadCallback extends c3.b_2 {
        // MyCreationBackCallback reaches the activity through this field.
        public final MyCreation_Activity activity = MyCreation_Activity.this;

        /**
         * Casts the argument to c3.a_2 and stores it, replacing any earlier value. It then passes
         * it a MyCreationBackCallback built from this object, which carries the activity
         * reference.
         */
        @Override
        public final void e(Object loadedAd) {
            interstitialAd = (c3.a_2) loadedAd;
            interstitialAd.c(new MyCreationBackCallback(this));
        }
    }

    /**
     * The intent carries no extras. Creation_Zoom_Activity reads its image from
     * SharedState.creationUri, so that must already point at the tapped file.
     */
    @Override
    public final void openCreationZoom() {
        try {
            Intent intent = new Intent(this, Creation_Zoom_Activity.class);
            // No shared elements are named, so the bundle only enables the scene transition for
            // the started activity.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this); // Handling transition animation

            startActivity(intent, options.toBundle());
        } catch(ActivityNotFoundException e) {
            throw new RuntimeException(e);
        }
        catch(NullPointerException e) {
            throw new RuntimeException(e);
        }
        catch(OutOfMemoryError e) {
            throw new RuntimeException(e);
        } catch(RuntimeException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts Start_Activity without calling finish or super, so this activity stays on the back
     * stack beneath it.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, Start_Activity.class));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId()== android.R.id.home)
        {
            try{
                // Routes the up arrow through onBackPressed, so up and back behave the same; true
                // is returned even if that throws.
                onBackPressed();
            }
            catch(Exception e){
            e.printStackTrace();
            }
            return true;
        }
        if(menuItem.getItemId()==R.id.share_app){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,"Hey! Check Out Coffee Cup Dual Photo Frame"+";"+
                    "Surprise your family or friends in the morning with photo in cup of coffee"+
                    "https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            // Plain-text share of a fixed message with a hard-coded store link.
            startActivity(intent);
        }
        else if(menuItem.getItemId()==R.id.rate_us){

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
            // If no app can open the store link, ActivityNotFoundException becomes a long toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri );
            try{
                startActivity(intent);
            }catch(ActivityNotFoundException e){
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }

        }
        // Share and rate also reach this call, since neither branch returns early.
        return super.onOptionsItemSelected(menuItem);
    }




}
