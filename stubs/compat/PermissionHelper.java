// Stand-in for the AndroidX permission helpers (ContextCompat / ActivityCompat).
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The request code is always 0, unlike ActivityCompat, which takes the code from its
        // caller.
        activity.requestPermissions(permissions, 0);
    }
}
