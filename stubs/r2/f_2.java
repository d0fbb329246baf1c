package r2;

import android.content.Context;

/**
 * Stand-in for the ads SDK's adaptive banner size, under its shrunk name. An empty banner takes no
 * room, so the size holds nothing.
 */
public class f_2 {

    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
