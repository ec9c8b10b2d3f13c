/*
 * Checks runtime permissions against the application context and reports whether any permission in
 * a given list is currently denied.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

public class PermissionsChecker {
    private static PermissionsChecker instance;
    private final Context context;
    private static String locationPermissionGroup = "android.permission-group.LOCATION";

    public PermissionsChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    // 判断权限集合
    public boolean hasMissingPermission(String... permissions) {
        for (String permission : permissions) {
            Log.d("tag","PermissionsChecker:"+permission);
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;

    }

    /**
     * Returns true for every context without checking anything.
     */
    public static boolean checkAvailable(Context context) {
        return true;
    }

}
