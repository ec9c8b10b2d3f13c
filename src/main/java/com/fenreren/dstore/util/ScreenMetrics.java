/*
 * Lazily creates a single ScreenMetrics whose constructor reads the default display's pixel width
 * and height into the static fields. Those statics hold zero until getInstance has run once. They
 * are not read again afterwards, since later calls return the existing instance.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {
    /**
     * Public and static, so any code can read it directly, but it is only filled by the first
     * getInstance call.
     */
    public static int screenWidth;
    public static int screenHeight;
    private Context context;
    private static ScreenMetrics instance;
    private ScreenMetrics(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        //获取屏幕宽高像素
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
    public static ScreenMetrics getInstance(Context context) {
        // Unsynchronized lazy creation; the context passed on the first call is the one the
        // instance keeps.
        if (instance == null) {
            instance = new ScreenMetrics(context);
        }
        return instance;
    }
    public int getWidth() {
        return screenWidth;
    }
}
