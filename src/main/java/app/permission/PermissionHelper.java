/*
 * Issues runtime permission requests through ActivityCompat. Each request has its own code so the
 * activity's result callback can tell the answers apart.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Asks the user for the permissions the app needs.
 */
public final class PermissionHelper {

    /**
     * Request codes handed back to the activity's permission result callback.
     */
    public static final int REQUEST_STORAGE = 1;
    public static final int REQUEST_NOTIFICATION = 2;

    private PermissionHelper() {
    }

    /** Writing pictures to the shared storage (saving cards and share cards). */
    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    /** Posting notifications, which needs asking from Android 13 on. */
    public static void requestNotificationPermission(Activity activity) {
        // Below Android 13 nothing is requested and no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION);
        }
    }
}
