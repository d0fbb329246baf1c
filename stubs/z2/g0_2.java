package z2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ox;

/**
 * Stand-in for the ads SDK's native ad loader builder: u1 sets the loaded-ad listener, P1 the ad
 * listener, b() builds the loader.
 */
public class g0_2 {
    public ox nativeAdListener;
    public u3_2 adListener;

    public void u1(ox listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void P1(u3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public c3_2 b() throws RemoteException {
        d3_2 listeners = new d3_2();
        listeners.a = this.adListener;
        return new c3_2(listeners);
    }
}
