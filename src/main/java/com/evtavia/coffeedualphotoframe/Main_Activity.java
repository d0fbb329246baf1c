package com.evtavia.coffeedualphotoframe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.AlphaSeekBarListener;
import app.ui.AltTransformTouchListener;
import app.ui.TransformTouchListener;

/**
 * Editor: the chosen frame over two photo slots. Each photo is picked from the gallery and moved,
 * pinched and rotated by touch; the frame's transparency, each photo's filter and the background
 * colour can be changed; Save writes the editing area as a PNG in DCIM/<app name>/.
 */
public class Main_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Saves since the home screen last reset it; an interstitial is shown on the first one only.
     */
    public static int counter = 0;
    /**
     * The frame chosen in ChooseFrameActivity. Kept, like the photos in SharedState, for a bare
     * reopen.
     */
    public static int frameRes = R.drawable.frame_1;

    public int frameAlpha = 255;
    public SeekBar alphaSeekBar;
    public ImageView frameImageView;
    public ImageView photo1, photo2;
    public FrameLayout editArea;
    public c3.a_2 interstitialAd;
    public ColorPicker colorPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        editArea = findViewById(R.id.editArea);
        frameImageView = findViewById(R.id.frame);
        frameImageView.setImageResource(frameRes);
        photo1 = findViewById(R.id.photo1);
        photo2 = findViewById(R.id.photo2);
        photo1.setImageBitmap(SharedState.photo1);
        photo2.setImageBitmap(SharedState.photo2);
        photo1.setOnTouchListener(new TransformTouchListener());
        photo2.setOnTouchListener(new AltTransformTouchListener());
        alphaSeekBar = findViewById(R.id.alphaSeekBar);
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        findViewById(R.id.pickPhoto1).setOnClickListener(this);
        findViewById(R.id.pickPhoto2).setOnClickListener(this);
        findViewById(R.id.filter1).setOnClickListener(this);
        findViewById(R.id.filter2).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        findViewById(R.id.colour).setOnClickListener(new ColorOption());
    }

    @Override
    public void onResume() {
        super.onResume();
        c3.a_2.b(this, getString(R.string.ad_id_interstitial), new r2.e_2(new r2.e_2.a_2()), new InterstitialLoadCallback());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pickPhoto1:
            case R.id.pickPhoto2:
                // the request code is the slot the picked photo goes to
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pick, view.getId() == R.id.pickPhoto1 ? 1 : 2);
                break;
            case R.id.filter1:
            case R.id.filter2:
                SharedState.filterPhoto = view.getId() == R.id.filter1 ? 1 : 2;
                startActivity(new Intent(this, Activity_Filter.class));
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (requestCode == 1) {
                SharedState.photo1 = bitmap;
                photo1.setImageBitmap(bitmap);
            } else if (requestCode == 2) {
                SharedState.photo2 = bitmap;
                photo2.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the editing area as it shows into DCIM/<app name>/, where MyCreation_Activity lists,
     * then goes on to the save preview, after an interstitial on the first save.
     */
    public final void save() {
        Bitmap bitmap = Bitmap.createBitmap(editArea.getWidth(), editArea.getHeight(), Bitmap.Config.ARGB_8888);
        editArea.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SharedState.savedImagePath = file.getAbsolutePath();
        boolean showAd = interstitialAd != null && counter == 0;
        counter++;
        if (showAd) {
            interstitialAd.e(this);
        } else {
            continueAfterAd();
        }
    }

    public final void continueAfterAd() {
        startActivity(new Intent(this, Save_PreViewActivity.class));
    }

    // Keeps the loaded interstitial ad and attaches its full screen callback
    public final class InterstitialLoadCallback extends c3.b_2 {
        public final Main_Activity activity = Main_Activity.this;

        @Override
        public final void e(Object obj) {
            c3.a_2 loadedAd = (c3.a_2) obj;
            activity.interstitialAd = loadedAd;
            loadedAd.c(new MainBackCallback(this));
        }
    }

    public interface ColorListener {
        void applyColor(int color);
    }

    /**
     * The Colour button: opens the colour dialog.
     */
    public class ColorOption implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            new ColorDialog().show();
        }

        /**
         * The colour picker with OK, which applies the picked colour, and Cancel.
         */
        public class ColorDialog extends Dialog {
            public ColorDialog() {
                super(Main_Activity.this);
                setContentView(R.layout.dialog_color);
                colorPicker = findViewById(R.id.colorPicker);
                findViewById(R.id.colorOk).setOnClickListener(new ColorPickClickListener(Main_Activity.this, new ColorApplier(), this));
                findViewById(R.id.colorCancel).setOnClickListener(new DismissClickListener(this));
            }

            // paints the editing area's background, which shows around the photos
            public class ColorApplier implements ColorListener {
                @Override
                public void applyColor(int color) {
                    editArea.setBackgroundColor(color);
                }
            }
        }
    }
}
