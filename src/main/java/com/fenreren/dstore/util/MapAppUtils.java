/*
 * Looks up installed apps' icons through the PackageManager and defines an immutable record for
 * one map app offered when the user picks a navigation app.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * 手机上的地图应用（导航时供选择）。
 */
public class MapAppUtils {

    /** 应用图标，未安装时为null */
    public static Drawable getAppIcon(Context context, String packageName) {
        // Flag 0 asks for the basic ApplicationInfo only, and the icon is then loaded from it with
        // the same PackageManager.
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 一个地图应用 */
    public static class MapApp {
        /**
         * All fields are final and set once in the constructor, so a MapApp never changes after
         * creation.
         */
        private final String packageName;
        private final String name;
        private final Drawable icon;
        private final String versionName;
        private final String launchActivity;
        private final int versionCode;
        private final boolean selected;

        public MapApp(String packageName, String name, Drawable icon, String versionName,
                      String launchActivity, int versionCode, boolean selected) {
            this.packageName = packageName;
            this.name = name;
            this.icon = icon;
            this.versionName = versionName;
            this.launchActivity = launchActivity;
            this.versionCode = versionCode;
            this.selected = selected;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}
