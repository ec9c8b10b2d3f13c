/*
 * Reads this package's version code, version name, label and package name from PackageManager,
 * checks whether its process runs in the foreground, and shows a version update prompt.
 * checkVersionFlag maps a server flag string to 0, 1 or 2, the values showUpdateDialog takes as
 * its flag. Flag 0 shows nothing, 1 adds a cancel button, and any other value leaves only the
 * update button. The update button hands the stored URL string to UpdateClickListener, which opens
 * it.
 */
package com.fenreren.dstore.util;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.fenreren.dstore.R;

import java.util.List;

/**
 * apk版本工具类
 */
public class AppInfoUtils {

    /**
     * 取得版本号
     *
     * @return
     */
    public static int getVersionCode(Context context) {
        // Lookup failures are logged and yield 0, so a caller cannot tell a failed lookup from a
        // real version code of 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return 0;
    }

    /**
     * 取得版本名
     *
     * @return
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = packageInfo.versionName;
            // A null or empty versionName becomes "", and an exception leaves the initial "" in
            // place, so the method never returns null.
            if (null == version || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }
    
    public static String getAppLabel(Context context) {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = context.getPackageManager();
            // NameNotFoundException is swallowed here, leaving ai null for the label lookup below.
            ai = pm.getApplicationInfo(AppInfoUtils.getAppPackageName(context), 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return (String) pm.getApplicationLabel(ai);
    }

    /**
     * 获取程序包名
     *
     * @param context
     * @return
     */
    public static String getAppPackageName(Context context) {
    	// This value is returned only when the lookup throws NameNotFoundException; otherwise the
    	// installed package name replaces it.
    	String packageName = "com.fenreren.anxin.activity";
        try {
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }
    
    public static boolean isAppOnForeground(Context context) {
        boolean isOnForeground = false;
        String packageName = AppInfoUtils.getAppPackageName(context);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        
        // The main process of this package must have foreground importance.
        // With no match the result is false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(appProcess.processName)) {
                isOnForeground = true;
                break;
            }
        }
        return isOnForeground;
    }
    
    /**
     * 版本更新提示，flag 为 0 时不提示，为 1 时可取消
     */
    public static void showUpdateDialog(Context ctx, int flag) {
        // Flag 0 means no prompt at all; any other value goes on to the URL check.
        if (0 == flag)
            return;
        
        String versionJson = UserStore.getStringRes(ctx, R.string.version_url);
        Logger.debug("versionJson:"+versionJson);
        // With no stored URL there is nothing for the update button to open, so no dialog is
        // shown.
        if (TextUtils.isEmpty(versionJson) || "".equalsIgnoreCase(versionJson)) {
            return;
        }
        
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        
        builder.setTitle("版本更新提示");

        builder.setMessage("服務器發現新的版本     請更新當前版本");

        // The back key cannot close the dialog, so one of its buttons must be pressed.
        builder.setCancelable(false);
        
        builder.setPositiveButton("更新", new UpdateClickListener(versionJson, ctx));
        // Only flag 1 gets a cancel button; flag 2 or any other nonzero value leaves the update
        // button as the only way out.
        if (1 == flag) {
            builder.setNegativeButton("取消", new DismissClickListener());
        }
        builder.show();
    }

    /**
     * Example: flag "2" with a non-empty versionJson gives 2, while flag "2" with an empty
     * versionJson, or flag "3", gives 0.
     */
    public static int checkVersionFlag(String flag, String versionJson) {
        if (!TextUtils.isEmpty(flag) && TextUtils.equals("1", flag) && !TextUtils.isEmpty(versionJson)) {
            return 1;
        } else if (!TextUtils.isEmpty(flag) && TextUtils.equals("2", flag) && !TextUtils.isEmpty(versionJson)) {
            return 2;
        }
        return 0;
    }
}
