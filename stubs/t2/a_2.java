package t2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads SDK's app-open ad: loads and shows as the interstitial stand-in does.
 */
public class a_2 extends c3.a_2 {

    public static void b(Context context, String adUnitId, r2.e_2 request, a_3 loadCallback) {
        c3.a_2.b(context, adUnitId, request, loadCallback);
    }

    public void d(Activity activity) {
        e(activity);
    }

    public abstract static class a_3 extends c3.b_2 {
    }
}
