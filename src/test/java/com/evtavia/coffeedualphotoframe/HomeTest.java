/*
 * Robolectric tests of Start_Activity: the intent each home button starts, the toast when nothing
 * can open a link, the interstitial shown before the frame chooser, the native ad slot that takes
 * the banner's place, and the three buttons of the rate dialog that a back press opens. Static
 * state such as Main_Activity.counter, AppOpenManager.isShowingAd and PreferenceHolder is set or
 * read directly. The native-ad test replaces the static p.f.b and puts it back in a finally block,
 * so later tests see the original.
 */
package com.evtavia.coffeedualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.evtavia.coffeedualphotoframe.frame.ChooseFrameActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.qu;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PreferenceHolder;
import z2.g0_2;
import z2.n;
import z2.p;

/**
 * The home screen and its rate dialog.
 */
public class HomeTest extends AppTestBase {
    /**
     * The store page that the rate button opens and that the shared text ends with.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evtavia.coffeedualphotoframe";

    @Test
    public void homeButtonsOpenTheirScreensAndIntents() {
        // Opening home sets counter from 3 back to 0, which is why the editor's first save after
        // home is the one that shows the interstitial.
        Main_Activity.counter = 3;
        Start_Activity home = open(Start_Activity.class);
        assertEquals(0, Main_Activity.counter);
        home.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreation_Activity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.selectphoto).performClick();
        assertEquals(ChooseFrameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The rate button clears isShowingAd before it leaves for the store.
        AppOpenManager.isShowingAd = true;
        home.findViewById(R.id.rateapps).performClick();
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals(STORE, nextStarted().getDataString());
        home.findViewById(R.id.shareapp).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        home.findViewById(R.id.privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void nothingToOpenALinkGivesAToast() {
        Start_Activity home = open(Start_Activity.class);
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when no activity matches the intent, so the privacy click takes the toast path; the
        // expected text keeps its leading space.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.privacy).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectPhotoShowsALoadedInterstitialThenOpensTheChooser() {
        Start_Activity home = open(Start_Activity.class);
        CountingAd ad = new CountingAd();
        // After the loaded ad is shown, the screen drops its reference, so the same ad cannot be
        // shown twice.
        home.new InterstitialLoadCallback().e(ad);
        home.findViewById(R.id.selectphoto).performClick();
        assertEquals(1, ad.shown);
        assertNull(home.interstitialAd);
        assertEquals(ChooseFrameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nativeSlotHidesWhenNoAdFills() {
        Start_Activity home = open(Start_Activity.class);
        // With no native ad loaded, the container stays GONE and the banner stays on screen.
        assertEquals(View.GONE, home.adContainer.getVisibility());
        assertEquals(View.VISIBLE, home.bannerView.getVisibility());
    }

    @Test
    public void aLoadedNativeAdTakesTheBannersPlace() {
        // A one-element array lets the anonymous factory record the g0_2 it builds, so the test
        // can later push ads through that builder's listener.
        final g0_2[] builder = new g0_2[1];
        n factory = p.f.b;
        p.f.b = new n() {
            @Override
            public g0_2 a(Context context, String adUnitId, qu adapterCreator) {
                // This only records the result; building is still left to the original super.a.
                return builder[0] = super.a(context, adUnitId, adapterCreator);
            }
        };
        try {
            Start_Activity home = open(Start_Activity.class);
            // The null fields in this ad end with their views INVISIBLE, except the icon, which
            // goes GONE; the 4.5 rating keeps the star view visible.
            nx ad = new nx("Headline", null, "Install", null, "Free", 4.5, null, "Maker");
            builder[0].nativeAdListener.a.a(ad);
            NativeAdView view = (NativeAdView) home.adContainer.getChildAt(0);
            assertEquals(View.VISIBLE, home.adContainer.getVisibility());
            assertEquals(View.GONE, home.bannerView.getVisibility());
            assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
            assertEquals(View.INVISIBLE, view.getBodyView().getVisibility());
            assertEquals(View.INVISIBLE, view.getStoreView().getVisibility());
            assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
            assertEquals(View.GONE, view.getIconView().getVisibility());
            assertEquals(ad, view.nativeAd);
            // A second ad replaces the first rather than being added beside it: the container
            // still holds one child. The icon it carries is shown, and its null call-to-action is
            // hidden.
            builder[0].nativeAdListener.a.a(new nx("Next", "Body", null, new mx(new ColorDrawable()), null, null, "Store", null));
            view = (NativeAdView) home.adContainer.getChildAt(0);
            assertEquals(1, home.adContainer.getChildCount());
            assertEquals(View.VISIBLE, view.getIconView().getVisibility());
            assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        } finally {
            // Restored even if an assertion fails, so the replaced factory never leaks into later
            // tests.
            p.f.b = factory;
        }
    }

    /**
     * A back press on home opens the rate dialog instead of leaving at once.
     */
    private AlertDialog rateDialog() {
        open(Start_Activity.class).onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rateOpensTheStoreAndStopsAsking() {
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(STORE, nextStarted().getDataString());
        // Rating writes pref_app_rate = false, so the dialog is not offered again.
        assertFalse(PreferenceHolder.instance.preferences.getBoolean("pref_app_rate", true));
    }

    @Test
    public void feedbackOpensAMailWithTheAppNameAsSubject() {
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        Intent mail = nextStarted();
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Coffee Cup Dual Photo Frame", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // With no mail app resolvable, the same button shows a toast instead of starting the
        // intent.
        shadowOf(app).checkActivities(true);
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(" unable to find mail app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void askLaterClosesTheDialogAndLeaves() {
        Start_Activity home = open(Start_Activity.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The back press alone does not finish home while the dialog is up; the neutral button
        // closes the dialog and then finishes.
        assertFalse(home.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
