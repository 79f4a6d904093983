package helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Asks the user for runtime permissions.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1;

    /**
     * Asks for the permission unless it is already granted. Returns true when it asked.
     */
    public static boolean requestPermission(Activity activity, String permission) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
        return true;
    }
}
