/*
 * Once-only push initialisation: the first call with a non-null context marks the helper
 * initialised and logs the app's package name, and later calls return at once.
 */
package com.fenreren.dstore.push;

import android.content.Context;
import android.util.Log;

/**
 * 推送初始化。
 * 原版在这里注册第三方推送 SDK；本构建不带推送服务，这里只记下已初始化，
 * 应用启动、广告页和登录后重复调用都只做一次。
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    private static volatile boolean initialized = false;

    public static void initPush(Context context) {
        // A null context returns without setting the flag, so a later call with a context still
        // initialises.
        if (context == null || initialized) {
            return;
        }
        initialized = true;
        Log.i(TAG, "push init for " + context.getApplicationContext().getPackageName() + " (no push service in this build)");
    }
}
