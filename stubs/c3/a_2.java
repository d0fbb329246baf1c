package c3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

/**
 * Stand-in for the ads SDK's interstitial ad. There is no ad network here: a load answers no fill
 * and never delivers an ad. An ad made elsewhere (a test) can be shown: showing reports "shown",
 * then "dismissed", to its full-screen callback.
 */
public class a_2 {
    public c_2 fullScreenContentCallback;

    public static void b(Context context, String adUnitId, r2.e_2 request, b_2 loadCallback) {
        loadCallback.c(new r2.j_2());
    }

    public void c(c_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void e(Activity activity) {
        if (this.fullScreenContentCallback != null) {
            this.fullScreenContentCallback.f();
            this.fullScreenContentCallback.b();
        }
    }
}
