package com.evtavia.coffeedualphotoframe;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The app's shared state that the screens hand on to each other. All of it is static.
 */
public final class SharedState {
    // photo 1 and photo 2 of the editor
    public static Bitmap photo1;
    public static Bitmap photo2;
    // the path of the image the editor saved last, shown by Save_PreViewActivity
    public static String savedImagePath;
    // the creation the list opened, shown by Creation_Zoom_Activity
    public static Uri creationUri;
    // which photo the filter screen edits: 1 uses photo1, 2 uses photo2
    public static int filterPhoto;
}
