/*
 * Stand-in for a helper of the Baidu panorama SDK (not on Maven Central): the screen's size in
 * pixels.
 */
package com.baidu.panosdk.plugin.indoor.util;

import android.content.Context;

public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels (the name's spelling is the SDK's). */
    public static int getSreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
