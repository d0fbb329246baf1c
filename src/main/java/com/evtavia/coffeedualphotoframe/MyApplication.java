/*
 * On process start, runs the ads SDK start-up sequence with an InitializationListener registered,
 * then creates an AppOpenManager for this application. The start-up first decides under one lock
 * whether this call should begin the work. If it should, it does the work under a second lock,
 * finishing on one of two background executors or on the calling thread.
 */
package com.evtavia.coffeedualphotoframe;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.xk;

import z2.q2_2;
import z2.r2_2;
import z2.r_2;
import z2.s2_2;
import z2.t2_2;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Initialize the Google Mobile Ads SDK
        InitializationListener listener = new InitializationListener();
        // All the locks and fields used below belong to the instance returned by t2_2.c().
        t2_2 mobileAds = t2_2.c();
        boolean startInitialization = false;
        // The decision is made under mobileAds.a. Only the middle branch sets startInitialization,
        // so the block below runs only for a call that took that branch.
        synchronized (mobileAds.a) {
            if (mobileAds.c) {
                // Initialization already running: only queue the listener
                mobileAds.b.add(listener);
            } else if (!mobileAds.d) {
                mobileAds.c = true;
                mobileAds.b.add(listener);
                startInitialization = true;
            } else {
                // When neither test holds, mobileAds.b() is called instead and the listener is not
                // added.
                mobileAds.b();
            }
        }
        if (startInitialization) {
            // Runs after the first lock is released, under mobileAds.e instead.
            synchronized (mobileAds.e) {
                try {
                    mobileAds.a(this);
                    mobileAds.f.c4(new s2_2(mobileAds));
                    mobileAds.f.N2(new qu());
                } catch (RemoteException e) {
                    a40.h("MobileAdsSettingManager initialization failed", e);
                }
                xk.a(this);
                // The first two branches each need a true hm flag together with the value read
                // from r_2.d.c for xk.Q8. When neither pair holds, mobileAds.e(this) runs on the
                // calling thread.
                if ((Boolean) hm.a.e() && (Boolean) r_2.d.c.a(xk.Q8)) {
                    a40.b("Initializing on bg thread");
                    u30.a.execute(new q2_2(mobileAds, this));
                } else if ((Boolean) hm.b.e() && (Boolean) r_2.d.c.a(xk.Q8)) {
                    u30.b.execute(new r2_2(mobileAds, this));
                } else {
                    a40.b("Initializing on calling thread");
                    mobileAds.e(this);
                }
            }
        }
        // Constructed on every start, whichever branch ran above, and not stored in a field here.
        new AppOpenManager(this);
    }
}
