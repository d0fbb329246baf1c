/*
 * Shows an ad held in static state whenever the process starts or resumes, and loads one when none
 * is fresh. The constructor stores the application and registers for both per-activity callbacks,
 * which keep currentActivity up to date, and process lifecycle events, whose ON_START and
 * ON_RESUME handlers call showAdIfAvailable. The load callback e stores the ad and its time;
 * callback b of the show clears it and loads the next. The constructor must run before loadAd,
 * which reads app and currentActivity.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static MyApplication app;
    public static t2.a_2 appOpenAd;
    /**
     * Set to true in callback f and back to false in b; while true, showAdIfAvailable does not
     * show again.
     */
    public static boolean isShowingAd = false;

    /**
     * Time in milliseconds of the last successful load, 0 before any load.
     */
    public static long loadTime = 0;
    public static Activity currentActivity;

    public AppOpenManager(MyApplication application) {
        app = application;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns at once while an ad under four hours old is held; it needs a non-null
     * currentActivity to read the unit id, or it throws NullPointerException.
     */
    public static void loadAd() {
        if (isAdAvailable()) return;
        r2.e_2 request = new r2.e_2(new r2.e_2.a_2());
        t2.a_2.b(
                app,
                currentActivity.getString(R.string.ad_id_appopen),
                request,
                new t2.a_2.a_3() {
                    @Override
                    public void e(Object ad) {
                        appOpenAd = (t2.a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void c(r2.j_2 loadAdError) { }
                }
        );
    }

    // A loaded ad counts as available for four hours.
    public static boolean isAdAvailable() {
        // The test is strict: an ad loaded at time t is available at t plus 3 h 59 min but not at
        // t plus 4 h.
        return appOpenAd != null && ((new Date()).getTime() - loadTime < (4*60*60*1000));
    }

    /**
     * When an ad is already showing or none is fresh, it calls loadAd instead, which returns early
     * if a fresh ad is held.
     */
    public static void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            androidx.activity.result.c_2 fullScreenContentCallback =
                    new androidx.activity.result.c_2() {
                        @Override
                        public void b() {
                            // Cleared before loadAd so that isAdAvailable is false and a new load
                            // really starts.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void d() { }


                        @Override
                        public void f() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.c(fullScreenContentCallback);
            // Shown over whichever activity most recently started or resumed.
            appOpenAd.d(currentActivity);

        } else {
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
         showAdIfAvailable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destroy clears the reference; another that started since
        // stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
