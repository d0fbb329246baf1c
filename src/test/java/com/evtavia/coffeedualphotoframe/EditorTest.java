/*
 * Robolectric tests that drive the frame chooser, the editor, the filter screen and the two touch
 * listeners through real clicks and hand-built MotionEvents, then check the views and the static
 * fields of SharedState and Main_Activity. Helpers build the inputs: photo writes a PNG and
 * returns its file Uri, touch builds a multi-pointer event, item makes sure a RecyclerView row is
 * bound, and pickPhoto answers the editor's pick intent. Screens hand data to each other through
 * static fields such as Main_Activity.frameRes, SharedState.photo2 and SharedState.filterPhoto, so
 * the order of clicks within a test matters. The open, openNext, nextStarted, idle and launch
 * calls are inherited from AppTestBase.
 */
package com.evtavia.coffeedualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.coffeedualphotoframe.frame.ChooseFrameActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import app.ui.AltTransformTouchListener;
import app.ui.TransformTouchListener;

/**
 * The frame chooser, the editor and the filter screen, and the touch transforms they rest on.
 */
public class EditorTest extends AppTestBase {

    /**
     * A photo as a gallery would hand it: a PNG file with some detail in it.
     */
    private Uri photo(String name, int color) throws IOException {
        // The 120 by 90 size is what editorMakesACreation reads back as photo1's width. A pixel
        // takes the given colour when x*y is a multiple of 7, which covers all of row 0 and column
        // 0; the rest form a gradient, so the picture is never one flat colour. For example, (3,7)
        // gives 21, so it takes the colour, while (3,2) gives rgb(6,4,5).
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                bitmap.setPixel(x, y, (x * y % 7 == 0) ? color : Color.rgb(x * 2, y * 2, (x + y) % 255));
            }
        }
        // The file goes into the app's cache directory, and Uri.fromFile then gives the file Uri
        // that the editor is sent as pick data.
        File file = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect and the editor decodes
            // exactly these pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Scrolling and then idling lets the pending layout run, so a holder is bound at that
     * position; without this, findViewHolderForAdapterPosition can return null for a row off
     * screen, and .itemView then throws NullPointerException.
     */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * xy holds one x,y pair per pointer, and pointer i gets id i, so index and id always match.
     * For example, touch(ACTION_MOVE, 10, 10, 10, 50) gives two fingers, at (10,10) and (10,50);
     * an odd last value is dropped by the integer division.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The remaining arguments are down and event time 0, meta and button state 0, x and y
        // precision 1, and device id, edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The click must start an ACTION_PICK intent, which nextStarted takes off the queue;
     * receiveResult then delivers RESULT_OK with the photo Uri as data to the editor's
     * onActivityResult.
     */
    private void pickPhoto(Main_Activity editor, int button, Uri photo) {
        editor.findViewById(button).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void chooserKeepsTheTappedFrameAndOpensTheEditor() {
        ChooseFrameActivity chooser = open(ChooseFrameActivity.class);
        // Adapter position 1 is the second row, which the next line ties to frame_2.
        item((RecyclerView) chooser.findViewById(R.id.rvframes), 1).findViewById(R.id.imgFilter).performClick();
        // frameRes is static, so the editor opened next reads it, and the check below shows its
        // frame view was inflated from that resource.
        assertEquals(R.drawable.frame_2, Main_Activity.frameRes);
        Main_Activity editor = openNext(Main_Activity.class);
        assertEquals(R.drawable.frame_2, shadowOf(editor.frameImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editorMakesACreation() throws IOException {
        Main_Activity editor = open(Main_Activity.class);
        pickPhoto(editor, R.id.pickPhoto1, photo("one", Color.RED));
        pickPhoto(editor, R.id.pickPhoto2, photo("two", Color.BLUE));
        // 120 is the width photo() wrote, so the picked file was decoded into SharedState at full
        // size.
        assertEquals(120, SharedState.photo1.getWidth());
        assertSame(SharedState.photo2, ((BitmapDrawable) editor.photo2.getDrawable()).getBitmap());

        // A one-finger drag from (10,10) to (30,15) moves translationX by 30 - 10 = 20.
        editor.photo1.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        editor.photo1.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 15));
        assertEquals(20, editor.photo1.getTranslationX(), 0.01);
        editor.photo2.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // OR-ing 1 << 8 puts pointer index 1 into the action's index bits
        // (ACTION_POINTER_INDEX_SHIFT is 8), marking the second finger as the one that went down.
        editor.photo2.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 10, 10, 30, 10));
        // Measured from the first finger at (10,10), the second moves from (30,10) to (10,50). The
        // distance goes from 20 to 40, which doubles the scale, and the direction turns from 0° to
        // 90°, which gives rotation 90.
        editor.photo2.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 10, 50));
        assertEquals(2, editor.photo2.getScaleX(), 0.01);
        assertEquals(90, editor.photo2.getRotation(), 0.01);

        // Seek bar progress goes straight through as the frame's image alpha: 100 gives 100.
        editor.alphaSeekBar.setProgress(100);
        assertEquals(100, editor.frameImageView.getImageAlpha());

        // The filter2 button records 2 in SharedState.filterPhoto before starting Activity_Filter,
        // so the filter screen knows which photo to work on.
        editor.findViewById(R.id.filter2).performClick();
        assertEquals(2, SharedState.filterPhoto);
        assertEquals(Activity_Filter.class.getName(), nextStarted().getComponent().getClassName());

        editor.findViewById(R.id.colour).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        // The colour is set on the picker before OK is pressed, so OK copies the picker's current
        // colour onto the edit area's background; cancelKeepsTheColour checks the other button.
        editor.colorPicker.setColor(Color.YELLOW);
        colours.findViewById(R.id.colorOk).performClick();
        assertFalse(colours.isShowing());
        assertEquals(editor.colorPicker.getColor(), ((ColorDrawable) editor.editArea.getBackground()).getColor());

        // The save has finished by the time the click returns: savedImagePath is already set and
        // points into the app's DCIM folder. The file name is eight digits, an underscore, six
        // digits and .png, and a size over 1024 bytes shows real image data was written.
        editor.findViewById(R.id.save).performClick();
        File saved = new File(SharedState.savedImagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Coffee Cup Dual Photo Frame"), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.png"));
        assertTrue(saved.length() > 1024);
        Save_PreViewActivity preview = openNext(Save_PreViewActivity.class);
        // The preview screen shows a bitmap 300 pixels wide.
        assertEquals(300, ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getWidth());
        open(MyCreation_Activity.class);
        // The creations list finds the one saved file and nothing else.
        assertEquals(Collections.singletonList(SharedState.savedImagePath), MyCreation_Activity.imagePaths);
    }

    @Test
    public void cancelKeepsTheColour() {
        Main_Activity editor = open(Main_Activity.class);
        // The background colour before the dialog opens, compared after Cancel.
        int before = ((ColorDrawable) editor.editArea.getBackground()).getColor();
        editor.findViewById(R.id.colour).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        editor.colorPicker.setColor(Color.GREEN);
        colours.findViewById(R.id.colorCancel).performClick();
        assertFalse(colours.isShowing());
        assertEquals(before, ((ColorDrawable) editor.editArea.getBackground()).getColor());
    }

    @Test
    public void onlyTheFirstSaveAfterHomeShowsTheInterstitial() {
        Main_Activity editor = open(Main_Activity.class);
        CountingAd ad = new CountingAd();
        // A fake ad is handed in through the editor's InterstitialLoadCallback, so the first save
        // shows it once before the preview starts.
        editor.new InterstitialLoadCallback().e(ad);
        editor.findViewById(R.id.save).performClick();
        assertEquals(1, ad.shown);
        assertEquals(Save_PreViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        CountingAd second = new CountingAd();
        // A second ad is delivered the same way, but it is not shown on the second save.
        // Main_Activity.counter is now 2, one for each save, and opening the home screen sets it
        // back to 0 (see HomeTest).
        editor.new InterstitialLoadCallback().e(second);
        editor.findViewById(R.id.save).performClick();
        assertEquals(0, second.shown);
        assertEquals(2, Main_Activity.counter);
        assertEquals(Save_PreViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void filterScreenFiltersThePhotoAndHandsItBack() throws IOException {
        // Both static fields are set before launch because the screen reads them at creation and
        // shows that very bitmap.
        SharedState.filterPhoto = 2;
        SharedState.photo2 = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Bitmap original = SharedState.photo2;
        ActivityController<Activity_Filter> screen = launch(Activity_Filter.class, new Intent(app, Activity_Filter.class));
        Activity_Filter filters = screen.get();
        assertSame(original, ((BitmapDrawable) filters.imageView.getDrawable()).getBitmap());
        RecyclerView list = filters.rvselect;
        assertEquals(21, list.getAdapter().getItemCount());
        // Each row's border marks the selected filter: row 0 starts selected, and a click on row 9
        // moves the mark there.
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.border).getVisibility());
        item(list, 9).findViewById(R.id.imgFilter).performClick();
        assertEquals(View.INVISIBLE, item(list, 0).findViewById(R.id.border).getVisibility());
        assertEquals(View.VISIBLE, item(list, 9).findViewById(R.id.border).getVisibility());
        // After row 9 is chosen, imageProcessor.b holds an x5.c_2 whose m is set, and the same
        // object is reachable as imageProcessor.a.a.
        x5.c_2 overlay = (x5.c_2) filters.imageProcessor.b;
        assertNotNull(overlay.m);
        assertSame(overlay, filters.imageProcessor.a.a);
        // Done replaces SharedState.photo2 with a different, non-null bitmap instead of handing
        // back the original object.
        filters.done.performClick();
        assertNotSame(original, SharedState.photo2);
        assertNotNull(SharedState.photo2);
        // the photo handed back outlives the filter screen's views
        screen.pause().stop().destroy();
        assertFalse(SharedState.photo2.isRecycled());
        // The editor opened next shows that same bitmap in its second photo view.
        Main_Activity editor = openNext(Main_Activity.class);
        assertSame(SharedState.photo2, ((BitmapDrawable) editor.photo2.getDrawable()).getBitmap());
    }

    @Test
    public void scaleStaysWithinATenthAndTenTimes() {
        // Starting at scale 9, the finger gap grows from 10 to 20, which would give 18, but the
        // result is held at 10. After scale 0.15 is set, the gap shrinks to 5, which would go
        // below 0.1, so scaleY lands on 0.1; checking scaleY shows both axes follow.
        View view = new View(app);
        TransformTouchListener listener = new TransformTouchListener();
        view.setScaleX(9);
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 0, 0));
        listener.onTouch(view, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 0, 10, 0));
        listener.onTouch(view, touch(MotionEvent.ACTION_MOVE, 0, 0, 20, 0));
        assertEquals(10, view.getScaleX(), 0.001);
        view.setScaleX(0.15f);
        listener.onTouch(view, touch(MotionEvent.ACTION_MOVE, 0, 0, 5, 0));
        assertEquals(0.1f, view.getScaleY(), 0.001);
    }

    @Test
    public void rotationStaysWithinHalfATurnEachWay() {
        View view = new View(app);
        TransformTouchListener listener = new TransformTouchListener();
        view.setRotation(170);
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 0, 0));
        listener.onTouch(view, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 0, 10, 0));
        listener.onTouch(view, touch(MotionEvent.ACTION_MOVE, 0, 0, 10, (float) (10 * Math.tan(Math.toRadians(20)))));
        assertEquals(-170, view.getRotation(), 0.01);

        AltTransformTouchListener alt = new AltTransformTouchListener();
        view.setRotation(-175);
        alt.onTouch(view, touch(MotionEvent.ACTION_DOWN, 0, 0));
        alt.onTouch(view, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 0, 10, 0));
        alt.onTouch(view, touch(MotionEvent.ACTION_MOVE, 0, 0, 10, (float) (-10 * Math.tan(Math.toRadians(10)))));
        assertEquals(175, view.getRotation(), 0.01);
    }

    @Test
    public void dragGoesOnWithTheOtherPointerWhenTheActiveOneLifts() {
        View view = new View(app);
        AltTransformTouchListener listener = new AltTransformTouchListener();
        listener.onTouch(view, touch(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 10, 10, 50, 50));
        listener.onTouch(view, touch(MotionEvent.ACTION_POINTER_UP, 10, 10, 50, 50));
        assertEquals(1, listener.activePointerId);
        MotionEvent move = touch(MotionEvent.ACTION_MOVE, 0, 0, 60, 50);
        listener.onTouch(view, move);
        assertEquals(10, view.getTranslationX(), 0.01);
        assertEquals(0, view.getTranslationY(), 0.01);
        assertFalse(listener.detector.isInProgress);
    }
}
