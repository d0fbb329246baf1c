package g3;

import com.google.android.gms.internal.ads.nx;

/**
 * Stand-in for the ads SDK's native ad: a destroys it; b body, c headline, f advertiser, g call to
 * action, h price, i star rating, j store.
 */
public abstract class b_2 {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String f();

    public abstract String g();

    public abstract String h();

    public abstract Double i();

    public abstract String j();

    /**
     * Told when a native ad has loaded.
     */
    public interface c_2 {
        void a(nx nativeAd);
    }
}
