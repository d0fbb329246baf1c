package z2;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's settings manager, which MyApplication drives under its locks: b the
 * listeners waiting for initialization, c initializing, d initialized, f the settings client.
 */
public final class t2_2 {
    private static t2_2 instance;
    public final Object a = new Object();
    public final ArrayList<x2.c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public d1_2 f;

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (this.f == null) {
            this.f = new d1_2();
        }
    }

    // whether initialization has completed
    public boolean b() {
        synchronized (this.a) {
            return this.d;
        }
    }

    public void e(Context context) {
        this.f.a();
    }
}
