package r2;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view, under its shrunk name: a plain View. There is no ad
 * network here, so a load leaves it empty, and an empty banner takes no room.
 */
public class g_2 extends View {

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void a(e_2 request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
