package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the material library's snackbar manager: one snackbar shows at a time (c, the
 * current record), one waits (d, the next); under lock a. A shown snackbar is dismissed after its
 * duration through handler b.
 */
public final class h_2 {
    private static final int TIMEOUT = 0;
    // the event of a dismissal at the end of the duration
    private static final int EVENT_TIMEOUT = 2;
    private static h_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != TIMEOUT) {
                return false;
            }
            synchronized (a) {
                if (message.obj == c || message.obj == d) {
                    a((c_2) message.obj, EVENT_TIMEOUT);
                }
            }
            return true;
        }
    });
    public c_2 c;
    public c_2 d;

    public static synchronized h_2 b() {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    // whether the callback's snackbar is the current one
    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    // schedules the record's dismissal after its duration; an indefinite one stays
    public void f(c_2 record) {
        if (record.b == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, TIMEOUT, record), millis);
    }

    // dismisses the record's snackbar; false when it is gone
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.b(event);
        return true;
    }

    void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            }
        }
    }

    void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                f(c);
            }
        }
    }

    // the current snackbar has gone: the next one shows
    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (!c(callback)) {
                return;
            }
            c = d;
            d = null;
            if (c != null) {
                b_2 next = c.a.get();
                if (next != null) {
                    next.a();
                } else {
                    c = null;
                }
            }
        }
    }

    /**
     * A snackbar as the manager holds it: a weak reference to its callback, b its duration.
     */
    public static final class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }
    }

    /**
     * The manager's link to a snackbar: a() shows it, b(event) dismisses it.
     */
    public interface b_2 {
        void a();

        void b(int event);
    }
}
