package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The app's shared state that the screens hand on to each other. All of it is static.
 */
public final class ia {
    // photo 1 and photo 2 of the editor
    public static Bitmap p;
    public static Bitmap q;
    // the path of the image the editor saved last, shown by Save_PreViewActivity
    public static String r;
    // the creation the list opened, shown by Creation_Zoom_Activity
    public static Uri u;
    // which photo the filter screen edits: 1 uses p, 2 uses q
    public static int v;
}
