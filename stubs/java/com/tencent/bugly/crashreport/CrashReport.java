/*
 * Stand-in for Tencent Bugly crash reporting (not on Maven Central): init only logs; no crash
 * is sent anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in: nothing is reported");
    }
}
