package com.evtavia.coffeedualphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the host does (MyApplication, then the lifecycle-process provider) and clears
 * the app's static state, which outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MyApplication app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.loadTime = 0;
        SharedState.photo1 = SharedState.photo2 = null;
        SharedState.savedImagePath = null;
        SharedState.creationUri = null;
        SharedState.filterPhoto = 0;
        Main_Activity.counter = 0;
        Main_Activity.frameRes = R.drawable.frame_1;
        // Dexter serves one request at a time, across tests too
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        // FileProvider keeps each authority's roots, and the storage folders change with each test
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // as on a device, the public folders (DCIM) lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        app = (MyApplication) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.evtavia.coffeedualphotoframe.lifecycle-process");
    }

    /**
     * Closes the screens the test opened, as leaving the app would: the lifecycle-process state and
     * the app's statics outlive a test here, not a process on a device. ProcessLifecycleOwner
     * reports the stop 700 ms late.
     */
    @After
    public void leaveApp() {
        Collections.reverse(screens);
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the test closed itself
            }
        }
        idle(1000);
    }

    /**
     * A test-made ad, interstitial or app-open, that counts its shows.
     */
    public static final class CountingAd extends t2.a_2 {
        public int shown;

        @Override
        public void e(Activity activity) {
            shown++;
            super.e(activity);
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return launch(screen, new Intent(app, screen)).get();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Asserts that the next activity started is the given screen, and opens it from its intent.
     */
    protected <T extends Activity> T openNext(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent).get();
    }

    /**
     * Answers Dexter's prompt as the user would, granting or refusing all it asks for; returns what
     * it asked for.
     */
    protected String[] answerPermissionPrompt(boolean grant) {
        DexterActivity dexter = openNext(DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? 0 : -1);
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request.requestedPermissions;
    }
}
