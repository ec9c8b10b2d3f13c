/*
 * Stand-in for the Umeng common SDK's UMConfigure (not on Maven Central): the analytics service is not rebuilt;
 * init only logs, so the app's start-up code runs.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "analytics stand-in initialised, device type " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
