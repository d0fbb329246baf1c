/*
 * Sets up a screen that requests one native ad into an ad container and wires buttons to saved
 * creations, frame selection, a privacy page, the store listing and an app share. Pressing back
 * shows a rating dialog. interstitialAd is shared state: InterstitialLoadCallback.e fills it after
 * each onResume request, the "selectphoto" tap calls e on it when present, and StartBackCallback
 * clears it before opening ChooseFrameActivity. nativeAd holds the native ad currently shown, and
 * a() is called on it when a newer one replaces it and in onDestroy.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.qu;
import com.evtavia.coffeedualphotoframe.frame.ChooseFrameActivity;

import app.ui.AskLaterClickListener;
import app.ui.FeedbackClickListener;
import app.ui.RateDialogClickListener;

import z2.c3_2;
import z2.d3_2;
import z2.g0_2;
import z2.n;
import z2.p;
import z2.u3_2;

public class Start_Activity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Receives the populated NativeAdView; it is made visible when an ad is placed and hidden by
     * the b override of the r2.c_2 listener.
     */
    public FrameLayout adContainer;
    public c3.a_2 interstitialAd;
    public g3.b_2 nativeAd;
    public ImageView bannerView;


    /**
     * super.onBackPressed is not called, so back does not close this screen by itself; the
     * dialog's three buttons go to the rate, feedback and ask-later listeners.
     */
    @Override
    public final void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.rate_app_message));
        builder.setTitle(getString(R.string.app_name));
        builder.setPositiveButton(getString(R.string.dialog_app_rate), new RateDialogClickListener(this));
        builder.setNegativeButton(getString(R.string.dialog_your_feedback), new FeedbackClickListener(this));
        builder.setNeutralButton(getString(R.string.dialog_ask_later), new AskLaterClickListener(this));
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView or the platform throws, which is why
        // the title removal and fullscreen flags come before inflating start_activity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start_activity);

        bannerView = findViewById(R.id.banner);
        adContainer = findViewById(R.id.fl_adplaceholder);

        // Builds the native ad loader by hand and requests one ad
        String nativeId = getString(R.string.ad_id_native);
        n clientFactory = p.f.b;
        qu adapterCreator = new qu();
        g0_2 loaderBuilder = (g0_2) new z2.j_2(clientFactory, this, nativeId, adapterCreator).d(this, false);

        g3.b_2.c_2 nativeAdListener = new g3.b_2.c_2() {

            @Override
            public final void a(nx nativeAd) {
                // Before the field is overwritten, a() is called on any earlier ad, so only one
                // native ad object is held at a time.
                g3.b_2 previousAd = Start_Activity.this.nativeAd;

                if (previousAd != null) {
                    previousAd.a();
                }

                Start_Activity.this.nativeAd = nativeAd;

                // Inflated without a parent, so the root's layout attributes are not applied;
                // adContainer gives it default layout params when it is added below.
                NativeAdView nativeAdView = (NativeAdView) Start_Activity.this.getLayoutInflater().inflate(R.layout.ads_native_admob, null);
                // Every asset view is registered here, before setNativeAd at the end of this
                // method, which is the order the ad SDK expects.
                nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.c());

                // The optional assets follow one rule: a null value hides the view and a non-null
                // value fills and shows it. Body, call-to-action, price, store, rating and
                // advertiser use INVISIBLE and keep their space in the layout; the icon alone uses
                // GONE and gives its space up.
                if (nativeAd.b() == null) {
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
                }

                if (nativeAd.g() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.g());
                }

                mx icon = nativeAd.c;

                if (icon == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.b);
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.h() == null) {
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.h());
                }

                if (nativeAd.j() == null) {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.j());
                }

                // The null check is on the value itself; a non-null value is narrowed with
                // floatValue for the RatingBar, e.g. 4.5 gives a 4.5f rating.
                if (nativeAd.i() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.i().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.f());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // removeAllViews runs after binding, so the container holds only this ad's view
                // even when an earlier ad's view is still in it.
                nativeAdView.setNativeAd(nativeAd);
                Start_Activity.this.adContainer.removeAllViews();
                Start_Activity.this.adContainer.addView(nativeAdView);
                Start_Activity.this.adContainer.setVisibility(View.VISIBLE);
                // Once an ad view is in place, the static bannerView is hidden so the two are not
                // shown together.
                Start_Activity.this.bannerView.setVisibility(View.GONE);

            }
        };

        try {
            // A RemoteException is only logged; the loader is still built, just without this
            // listener.
            loaderBuilder.u1(new ox(nativeAdListener));
        } catch (RemoteException e) {
            a40.h("Failed to add google native ad listener", e);
        }

        r2.c_2 adListener = new r2.c_2() {
            @Override
            public final void b(r2.j_2 loadAdError) {
                Start_Activity.this.adContainer.setVisibility(View.GONE);
            }
        };

        try {
            loaderBuilder.P1(new u3_2(adListener));
        } catch (RemoteException e) {
            a40.h("Failed to set AdListener.", e);
        }

        // If building throws, a fallback d_2 around a new c3_2 is used, so adLoader is never null
        // and the request on the next line runs in both cases.
        r2.d_2 adLoader;
        try {
            adLoader = new r2.d_2(this, loaderBuilder.b());
        } catch (RemoteException e) {
            a40.e("Failed to build AdLoader.", e);
            adLoader = new r2.d_2(this, new c3_2(new d3_2()));
        }
        // The request is made from a newly created a_2 builder with nothing set on it, the same
        // way onResume builds its adRequest.
        adLoader.a(new r2.e_2(new r2.e_2.a_2()));


        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Any failure here, including NoSuchMethodError, is printed, and the tap does
                    // nothing more.
                    startActivity(new Intent(Start_Activity.this, MyCreation_Activity.class), ActivityOptions.makeSceneTransitionAnimation(Start_Activity.this).toBundle());
                } catch (NoSuchMethodError | IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.selectphoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Only the null case opens the chooser here; otherwise openChooseFrame is
                    // reached later through StartBackCallback.b. The RuntimeException that
                    // openChooseFrame throws on failure is caught below and printed.
                    if (Start_Activity.this.interstitialAd != null) {
                        Start_Activity.this.interstitialAd.e(Start_Activity.this);
                    } else {
                        Start_Activity.this.openChooseFrame();
                    }
                } catch (Exception | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                try {
                    // Opens the privacy page in any app that handles ACTION_VIEW; when none is
                    // installed, a toast is shown instead of the exception escaping.
                    Uri uri = Uri.parse("https://privacy.example/privacy-policy.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    try {
                        Start_Activity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Start_Activity.this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        });


        findViewById(R.id.rateapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // AppOpenManager's static isShowingAd and appOpenAd are reset before leaving for
                // the store, as the share handler below also does.
                AppOpenManager.isShowingAd = false;
                AppOpenManager.appOpenAd = null;
                // The store listing uses a fixed package id, unlike ShareCreationClickListener,
                // which builds its link from getPackageName.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    Start_Activity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Start_Activity.this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.shareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppOpenManager.isShowingAd = false;
                AppOpenManager.appOpenAd = null;

                String appName = "Coffee Cup Dual Photo Frame";
                String storeUrl = "https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe";

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is the greeting, the app name, a tagline and the store link
                // concatenated into one string.
                intent.putExtra("android.intent.extra.TEXT", "Hey! Check Out " + appName + ";Surprise your family or friends in the morning with photo in cup of coffee" + storeUrl);
                Start_Activity.this.startActivity(intent);
            }
        });


    }



    @Override
    public final void onResume() {
        super.onResume();

        // A fresh request is made on every resume, so after StartBackCallback cleared
        // interstitialAd a new InterstitialLoadCallback is ready to fill it again.
        r2.e_2 adRequest = new r2.e_2(new r2.e_2.a_2());
        String interstitialId = getString(R.string.ad_id_interstitial);
        c3.a_2.b(this, interstitialId, adRequest, new InterstitialLoadCallback());
        // Resets Main_Activity's static counter to 0 each time this screen resumes.
        Main_Activity.counter = 0;
    }

    @Override
    public final void onDestroy() {
        // nativeAd is still null if no native ad arrived before the screen is destroyed, and then
        // nothing is called.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    /**
     * Every exception from starting ChooseFrameActivity is rethrown wrapped in a RuntimeException,
     * and so is OutOfMemoryError, an Error that the Exception clauses would not catch. The other
     * clauses are all RuntimeException subtypes and end the same way. The selectphoto handler
     * catches the wrapper, but StartBackCallback.b has no catch, so a failure there propagates out
     * of b.
     */
    public final void openChooseFrame() {
        try {
            startActivity(new Intent(this, ChooseFrameActivity.class), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } catch (ActivityNotFoundException e) {
            throw new RuntimeException(e);
        } catch (OutOfMemoryError e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Keeps the loaded interstitial ad and attaches its full screen callback
    public final class InterstitialLoadCallback extends c3.b_2 {
        /**
         * Captures the enclosing activity so StartBackCallback can reach it through
         * owner.activity.
         */
        public final Start_Activity activity = Start_Activity.this;

        @Override
        public final void e(Object obj) {
            // e receives its result as Object and casts it to c3.a_2, replaces interstitialAd with
            // it and passes c a new StartBackCallback holding this callback.
            c3.a_2 loadedAd = (c3.a_2) obj;
            activity.interstitialAd = loadedAd;
            loadedAd.c(new StartBackCallback(this));
        }
    }
}
