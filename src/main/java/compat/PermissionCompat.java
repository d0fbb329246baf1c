package compat;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {

    /**
     * Whether this process holds the permission: 0 (PackageManager.PERMISSION_GRANTED) or -1
     * (PERMISSION_DENIED).
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
