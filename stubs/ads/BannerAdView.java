package ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view (also named r2.g_2): a plain View. There is no ad
 * network here, so a load leaves it empty, and an empty banner takes no room.
 */
public class BannerAdView extends View {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    public void loadAd(BannerAdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
