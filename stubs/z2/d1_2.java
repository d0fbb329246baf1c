package z2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.qu;

/**
 * Stand-in for the ads SDK's settings service client (t2_2.f). No service runs here: initializing
 * completes at once and reports to the callback given to c4.
 */
public final class d1_2 {
    private Runnable initializationCallback;

    public void c4(s2_2 callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void N2(qu adapterCreator) throws RemoteException {
    }

    void a() {
        if (this.initializationCallback != null) {
            this.initializationCallback.run();
        }
    }
}
