/*
 * Lets the user try one of 21 filters on one of two shared photos and then stores a snapshot of
 * the result back. onCreate shows SharedState.photo1 or photo2, chosen by SharedState.filterPhoto,
 * fills a horizontal list of filter entries, wires the done button and adds a banner.
 * onFilterSelected, the FilterAdapter.FilterListener callback, turns a list position into a
 * filter, gives it to imageProcessor and shows imageProcessor.a applied to the shared photo. The
 * done handler captures the saverl layout as a new bitmap, writes it into the same shared slot and
 * starts Main_Activity. The entry order built in onCreate must match the positions that
 * onFilterSelected switches on.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.FilterItem;
import app.ui.q_2;
import app.ui.r_2;
import app.ui.s_2;
import app.ui.t_2;

/**
 * Previews filters on the shared bitmap chosen by SharedState.filterPhoto (1 uses
 * SharedState.photo1, 2 uses SharedState.photo2) and writes the edited result back when done is
 * tapped.
 */
public class Activity_Filter extends androidx.appcompat.app.AppCompatActivity implements FilterAdapter.FilterListener{

    /**
     * Container from the layout that receives the banner view created in onCreate.
     */
    public FrameLayout frameLayout;
    /**
     * Created in onCreate, given the banner unit id, and sized from getAdSize before its request
     * is passed to a.
     */
    public r2.g_2 adView;

    /**
     * Adapter over the 21 filter entries; it replaces the first adapter that onCreate sets on
     * rvselect.
     */
    public FilterAdapter filterAdapter ;
    public ImageView imageView;
    public ImageView done;
    /**
     * Layout that the done handler captures whole, so the saved photo takes the layout's drawn
     * size rather than the size of the source bitmap.
     */
    public RelativeLayout saverl ;
    /**
     * Receives each chosen filter in its b field; the bitmap returned by its a method is what the
     * preview shows.
     */
    public x5.a_2 imageProcessor;
    /**
     * Given only to the first adapter set in onCreate; the 21 entries go into a separate local
     * list of the same name.
     */
    public final ArrayList<FilterItem> filterViews = new ArrayList<>();
    public RecyclerView rvselect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);


        // Must exist before onFilterSelected runs, because that method writes imageProcessor.b
        // without a null check.
        imageProcessor = new x5.a_2(Activity_Filter.this);
        imageView = (ImageView)findViewById(R.id.imageView1);
        done = (ImageView)findViewById(R.id.done);
        saverl = (RelativeLayout)findViewById(R.id.saverl);
        // Any other SharedState.filterPhoto value leaves the image view empty.
        if (SharedState.filterPhoto == 1){
            imageView.setImageBitmap(SharedState.photo1);
        }else if (SharedState.filterPhoto == 2){
            imageView.setImageBitmap(SharedState.photo2);
        }

        rvselect = (RecyclerView) findViewById(R.id.rvselect);
        // This adapter gives way to filterAdapter a few steps later; until then the list has no
        // entries.
        rvselect.setAdapter(new FilterAdapter(this, filterViews));

        // Entry order sets the positions onFilterSelected handles: index 4, B&W, maps to q_2, and
        // index 8, Elegance, to the overlay built from pf2.
        ArrayList<FilterItem> filterViews = new ArrayList<>();
        filterViews.add(new FilterItem("Original", R.drawable.filter_thumb_1));
        filterViews.add(new FilterItem("Tropic", R.drawable.filter_thumb_2));
        filterViews.add(new FilterItem("Valencia", R.drawable.filter_thumb_3));
        filterViews.add(new FilterItem("Nashville", R.drawable.filter_thumb_4));
        filterViews.add(new FilterItem("B&W", R.drawable.filter_thumb_5));
        filterViews.add(new FilterItem("Lomo", R.drawable.filter_thumb_6));
        filterViews.add(new FilterItem("Autumn", R.drawable.filter_thumb_7));
        filterViews.add(new FilterItem("Fresh", R.drawable.filter_thumb_8));
        filterViews.add(new FilterItem("Elegance", R.drawable.filter_thumb_9));
        filterViews.add(new FilterItem("Mellow", R.drawable.filter_thumb_10));
        filterViews.add(new FilterItem("Time", R.drawable.filter_thumb_11));
        filterViews.add(new FilterItem("Earlybird", R.drawable.filter_thumb_12));
        filterViews.add(new FilterItem("Dark", R.drawable.filter_thumb_13));
        filterViews.add(new FilterItem("Retro", R.drawable.filter_thumb_14));
        filterViews.add(new FilterItem("Twilight", R.drawable.filter_thumb_15));
        filterViews.add(new FilterItem("Inkwell", R.drawable.filter_thumb_16));
        filterViews.add(new FilterItem("Rise", R.drawable.filter_thumb_17));
        filterViews.add(new FilterItem("Myth", R.drawable.filter_thumb_18));
        filterViews.add(new FilterItem("Soft", R.drawable.filter_thumb_19));
        filterViews.add(new FilterItem("Sweet", R.drawable.filter_thumb_20));
        filterViews.add(new FilterItem("Forest", R.drawable.filter_thumb_21));
        filterAdapter = new FilterAdapter(this, filterViews);

        // Horizontal and not reversed, so Original, position 0, sits at the start of the strip.
        rvselect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvselect.setAdapter(filterAdapter);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Captures saverl as currently drawn, including the filtered image, as a copy
                    // of the drawing cache, which the view recycles with itself.
                    saverl.setDrawingCacheEnabled(true);
                    // copy yields a separate, immutable ARGB_8888 bitmap; getDrawingCache can
                    // return null, and that case ends in the NullPointerException catch below.
                    Bitmap bit = saverl.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
                    // Global variables
                    if (SharedState.filterPhoto == 1){
                        SharedState.photo1 = bit;
                    }else if (SharedState.filterPhoto == 2){
                        SharedState.photo2 = bit;
                    }

                    // Navigation happens even when filterPhoto is neither 1 nor 2, in which case
                    // the captured bitmap is dropped.
                    Intent intent = new Intent(getApplicationContext(),Main_Activity.class);
                    Bundle bndlanimation =
                            ActivityOptions.makeSceneTransitionAnimation(Activity_Filter.this).toBundle();
                    startActivity(intent, bndlanimation);

                }catch(NullPointerException | ClassCastException exception){
                    exception.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });

        //Banner..
        frameLayout = findViewById(R.id.ad_view_container);
        adView = new r2.g_2(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));
        frameLayout.addView(adView);
        try{
            // Any exception while building the request or the size is only logged; the filter list
            // and done button are already set up by then.
            r2.e_2 adRequest = new r2.e_2(new r2.e_2.a_2());
            // The width in dp comes from getAdSize and is 0 when the display lookup failed.
            r2.f_2 adSize = r2.f_2.a(Activity_Filter.this, getAdSize());
            adView.setAdSize(adSize);
            adView.a(adRequest);

        }catch(Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Divides the screen width in pixels by the density and truncates: 1080 px at density 2.75
     * gives 392.7, so 392; any exception leaves the result at 0.
     */
    private int getAdSize() {
        int adWidth=0;
        //Determine the screen width to use for the ad width.
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            adWidth = (int) (adWidthPixels / density);

        }catch (Exception e){
            e.printStackTrace();
        }
        // Converts the width (in dp) to an integer, as required by the f_2.a() method.
        return adWidth;
    }



    /**
     * Positions 0 to 7 each pick one filter class and 8 to 20 each build an overlay from a decoded
     * drawable; the choice is then installed and the preview redrawn. Each call passes the shared
     * photo, which this activity replaces only on done, so a new choice is applied to that photo
     * rather than to the previous preview.
     */
    @Override
    public void onFilterSelected(int position) {

        // Stays null for any position outside 0 to 20, and that null is then stored and passed on
        // as it is.
        x5.b_2 filter = null;

        // Created on every call, even when a non-overlay filter is picked, so each overlay case
        // fills a fresh instance.
        x5.c_2 overlayFilter = new x5.c_2();
        switch (position) {
            case 0:
                // Position 0, Original, uses the base x5.b_2 type itself; the other cases assign
                // subtypes of it.
                filter = new x5.b_2();
                break;
            case 1:
                filter = new r5.h_2(this);
                break;
            case 2:
                filter = new r5.i_2(this);
                break;
            case 3:
                filter = new r5.j_2(this);
                break;
            case 4:
                // Positions 4 to 7 use the app.ui classes and 1 to 3 the r5 ones; each is given
                // this activity.
                filter = new q_2(this);
                break;
            case 5:
                filter = new r_2(this);
                break;
            case 6:
                filter = new s_2(this);
                break;
            case 7:
                filter = new t_2(this);
                break;
            // Cases 8 to 20 use the bitmap-based filter with a drawable.
            case 8:
                // Decoded again on every selection; if decoding yields null, m is set to null and
                // nothing is passed to d, but the overlay filter is still used.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pf2);
                if (bitmap == null || !bitmap.isRecycled()) {
                    overlayFilter.m = bitmap;
                    if (bitmap != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap));
                    }
                }
                filter = overlayFilter;
                break;
            case 9:
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.pf3);
                if (bitmap1 == null || !bitmap1.isRecycled()) {
                    overlayFilter.m = bitmap1;
                    if (bitmap1 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap1));
                    }
                }
                filter = overlayFilter;
                break;
            case 10:
                Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.pf6);
                if (bitmap2 == null || !bitmap2.isRecycled()) {
                    overlayFilter.m = bitmap2;
                    if (bitmap2 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap2));
                    }
                }
                filter = overlayFilter;
                break;
            case 11:
                Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.pf8);
                if (bitmap3 == null || !bitmap3.isRecycled()) {
                    overlayFilter.m = bitmap3;
                    if (bitmap3 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap3));
                    }
                }
                filter = overlayFilter;
                break;
            case 12:
                Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.pf10);
                if (bitmap4 == null || !bitmap4.isRecycled()) {
                    overlayFilter.m = bitmap4;
                    if (bitmap4 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap4));
                    }
                }
                filter = overlayFilter;
                break;
            case 13:
                Bitmap bitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.pf11);
                if (bitmap5 == null || !bitmap5.isRecycled()) {
                    overlayFilter.m = bitmap5;
                    if (bitmap5 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap5));
                    }
                }
                filter = overlayFilter;
                break;
            case 14:
                Bitmap bitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.pf12);
                if (bitmap6 == null || !bitmap6.isRecycled()) {
                    overlayFilter.m = bitmap6;
                    if (bitmap6 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap6));
                    }
                }
                filter = overlayFilter;
                break;
            case 15:
                Bitmap bitmap7 = BitmapFactory.decodeResource(getResources(), R.drawable.pf14);
                if (bitmap7 == null || !bitmap7.isRecycled()) {
                    overlayFilter.m = bitmap7;
                    if (bitmap7 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap7));
                    }
                }
                filter = overlayFilter;
                break;
            case 16:
                Bitmap bitmap8 = BitmapFactory.decodeResource(getResources(), R.drawable.pf17);
                if (bitmap8 == null || !bitmap8.isRecycled()) {
                    overlayFilter.m = bitmap8;
                    if (bitmap8 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap8));
                    }
                }
                filter = overlayFilter;
                break;
            case 17:
                Bitmap bitmap9 = BitmapFactory.decodeResource(getResources(), R.drawable.pf18);
                if (bitmap9 == null || !bitmap9.isRecycled()) {
                    overlayFilter.m = bitmap9;
                    if (bitmap9 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap9));
                    }
                }
                filter = overlayFilter;
                break;
            case 18:
                Bitmap bitmap10 = BitmapFactory.decodeResource(getResources(), R.drawable.pf24);
                if (bitmap10 == null || !bitmap10.isRecycled()) {
                    overlayFilter.m = bitmap10;
                    if (bitmap10 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap10));
                    }
                }
                filter = overlayFilter;
                break;
            case 19:
                Bitmap bitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.pf28);
                if (bitmap11 == null || !bitmap11.isRecycled()) {
                    overlayFilter.m = bitmap11;
                    if (bitmap11 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap11));
                    }
                }
                filter = overlayFilter;
                break;
            case 20:
                Bitmap bitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.pf32);
                if (bitmap12 == null || !bitmap12.isRecycled()) {
                    overlayFilter.m = bitmap12;
                    if (bitmap12 != null) {
                        overlayFilter.d(new x5.h_2(overlayFilter, bitmap12));
                    }
                }
                filter = overlayFilter;
                break;
        }
        // The same filter instance goes both into b and into the x5.e_2 handed to the processor's
        // a field below.
        imageProcessor.b = filter;

        x5.d_2 filterDisplay = imageProcessor.a;
        // filterDisplay is the object held in imageProcessor.a, so the new x5.e_2 reaches it
        // before imageProcessor.a(...) is called.
        filterDisplay.d(new x5.e_2(filterDisplay, filter));
        // Same 1-or-2 rule as onCreate; any other value leaves the preview as it was.
        if (SharedState.filterPhoto == 1){
            imageView.setImageBitmap(imageProcessor.a(SharedState.photo1));
        }else if (SharedState.filterPhoto == 2){
            imageView.setImageBitmap(imageProcessor.a(SharedState.photo2));
        }
    }
}
