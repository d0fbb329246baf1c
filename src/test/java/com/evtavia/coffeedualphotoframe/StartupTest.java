/*
 * Robolectric tests of the launch path and the app-open ad. Splash_Activity asks for
 * READ_MEDIA_IMAGES and opens Start_Activity 3000 ms after a grant; a refusal shows a dialog that
 * leads to the app's settings page or closes the splash. AppOpenManager keeps its ad state in
 * static fields (appOpenAd, loadTime, isShowingAd, currentActivity); freshAd plants a CountingAd
 * of a chosen age, and idle advances the clock that the three-second delay and the four-hour
 * freshness rule are measured against.
 */
package com.evtavia.coffeedualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import z2.t2_2;

/**
 * The launch, a refused permission and the app-open ad.
 */
public class StartupTest extends AppTestBase {

    /**
     * loadTime is now minus the age, so age 0 means just loaded, and 4 * 60 * 60 * 1000 =
     * 14,400,000 ms puts the ad exactly at four hours.
     */
    private static CountingAd freshAd(long ageMillis) {
        CountingAd ad = new CountingAd();
        AppOpenManager.appOpenAd = ad;
        AppOpenManager.loadTime = System.currentTimeMillis() - ageMillis;
        return ad;
    }

    private Splash_Activity launch() {
        // The package's launch intent, so the splash starts the way the launcher would start it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(Splash_Activity.class, launcher).get();
    }

    @Test
    public void launchStartsAdsAndOpensHomeThreeSecondsAfterTheGrant() {
        // Both checks hold before any activity starts, so the application's own start-up has
        // already run.
        assertTrue(t2_2.c().d);
        assertSame(app, AppOpenManager.app);
        Splash_Activity splash = launch();
        // SDK 35 here: the photo permission is READ_MEDIA_IMAGES
        assertEquals(Arrays.asList("android.permission.READ_MEDIA_IMAGES"), Arrays.asList(answerPermissionPrompt(true)));
        // Nothing starts in the first 2900 ms; 100 ms more reaches 3000 and home opens.
        idle(2900);
        assertNull(nextStarted());
        idle(100);
        openNext(Start_Activity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithThePermissionHeldOpensHomeOnce() {
        // With the permission already held, no prompt appears, and home is started exactly once.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Splash_Activity splash = launch();
        assertEquals(Start_Activity.class.getName(), nextStartedAfter(3000).getComponent().getClassName());
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusalShowsTheDialogWhoseSettingsAsksAgainOnReturn() {
        Splash_Activity splash = launch();
        answerPermissionPrompt(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.evtavia.coffeedualphotoframe", settings.getDataString());
        // Coming back from settings, even with RESULT_CANCELED, makes the splash ask again; the
        // grant then starts the usual 3000 ms wait.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        answerPermissionPrompt(true);
        idle(3000);
        openNext(Start_Activity.class);
    }

    @Test
    public void cancelOnTheDialogClosesTheSplash() {
        Splash_Activity splash = launch();
        answerPermissionPrompt(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void request101MovesOnAndClearsTheAdState() {
        Splash_Activity splash = launch();
        answerPermissionPrompt(true);
        nextStartedAfter(3000);
        freshAd(0);
        AppOpenManager.isShowingAd = true;
        // Request code 101 with empty arrays clears the app-open ad state and again leads to home
        // after 3000 ms.
        splash.onRequestPermissionsResult(101, new String[0], new int[0]);
        assertNull(AppOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        idle(3000);
        openNext(Start_Activity.class);
    }

    private Intent nextStartedAfter(long millis) {
        idle(millis);
        return nextStarted();
    }

    @Test
    public void appOpenAdShowsOnceOnAppStartAndFollowsTheActivity() {
        CountingAd ad = freshAd(0);
        Splash_Activity splash = launch();
        // The ad is shown on start-up and then cleared, so the later showAdIfAvailable finds
        // nothing and the count stays at 1.
        assertEquals(1, ad.shown);
        assertNull(AppOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertSame(splash, AppOpenManager.currentActivity);
        AppOpenManager.showAdIfAvailable();
        assertEquals(1, ad.shown);
        answerPermissionPrompt(true);
    }

    @Test
    public void appOpenAdIsFreshForFourHours() {
        launch();
        answerPermissionPrompt(true);
        AppOpenManager.showAdIfAvailable();
        assertNull(AppOpenManager.appOpenAd);
        // At exactly four hours the ad counts as stale and is not shown; one minute younger it is
        // shown, so the limit falls between those two ages.
        CountingAd old = freshAd(4 * 60 * 60 * 1000);
        assertFalse(AppOpenManager.isAdAvailable());
        AppOpenManager.showAdIfAvailable();
        assertEquals(0, old.shown);
        CountingAd fresh = freshAd(4 * 60 * 60 * 1000 - 60 * 1000);
        AppOpenManager.showAdIfAvailable();
        assertEquals(1, fresh.shown);
    }

    @Test
    public void onlyTheCurrentActivitysDestroyClearsIt() {
        ActivityController<Start_Activity> home = launch(Start_Activity.class, new Intent(app, Start_Activity.class));
        ActivityController<MyCreation_Activity> list = launch(MyCreation_Activity.class, new Intent(app, MyCreation_Activity.class));
        // Destroying home, which is no longer current, leaves currentActivity on the creations
        // list; loadAd does not change it, and only the list's own destroy clears it.
        home.pause().stop().destroy();
        assertSame(list.get(), AppOpenManager.currentActivity);
        AppOpenManager.loadAd();
        list.pause().stop().destroy();
        assertNull(AppOpenManager.currentActivity);
    }

    @Test
    public void splashWaitsForAShowingAppOpenAdThenOpensHome() {
        CountingAd ad = freshAd(0);
        AppOpenManager.isShowingAd = true;
        Splash_Activity splash = launch();
        answerPermissionPrompt(true);
        // While isShowingAd is set, the splash does not open home even after 3000 ms; after
        // ad.d(splash), home opens and both ad fields are cleared.
        assertNull(nextStartedAfter(3000));
        ad.d(splash);
        openNext(Start_Activity.class);
        assertNull(AppOpenManager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }
}
