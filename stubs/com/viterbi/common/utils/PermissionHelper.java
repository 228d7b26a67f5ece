package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's base framework (com.viterbi.common), written here as working code:
 * answers true when every named permission is granted, else asks the system and hands on its
 * answer (BaseActivity forwards it). The dialog texts and flags are not shown here.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 0x7e57;
    private static ResultCallback pending;

    public interface ResultCallback {
        void requestResult(boolean isAllow);
    }

    public static void requestPermissions(Activity activity, boolean showRationale, boolean showSettings,
                                          String title, String message, boolean cancelable, String prompt,
                                          ResultCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                activity.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        callback.requestResult(true);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        ResultCallback callback = pending;
        pending = null;
        boolean allowed = grantResults.length > 0;
        for (int result : grantResults) {
            allowed &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.requestResult(allowed);
    }
}
