/*
 * Sends the launcher badge-count broadcast for this app's launch activity. Launchers that handle
 * it find the icon by the package and class names carried as extras. If the package has no launch
 * intent, nothing is sent.
 */
package com.fenreren.dstore.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 桌面图标角标：把未读总数通过桌面的角标广播交给 launcher，0 表示清除角标。
 */
public class BadgeUpdater {

    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * 设置桌面图标上的数字，桌面不支持角标时广播无人接收，不影响使用。
     */
    public static void setCount(Context context, int count) {
        ComponentName launcher = getLauncherComponent(context);
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", count < 0 ? 0 : count);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }

    private static ComponentName getLauncherComponent(Context context) {
        PackageManager pm = context.getPackageManager();
        // A package with no launcher activity gets null here. Otherwise the component names the
        // activity whose icon carries the badge.
        Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        return launchIntent == null ? null : launchIntent.getComponent();
    }
}
