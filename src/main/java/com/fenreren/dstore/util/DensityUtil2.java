/*
 * Converts between dp, sp and px using the context's display metrics, and reads the default
 * display size; most dp-to-px names reuse dip2px, while dpToPx2 and dpToPxRound round differently.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 屏幕尺寸与dp、sp、px之间的换算。
 */
public class DensityUtil2 {

    /** dp转px（四舍五入） */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds halves up for positive values: 5dp at density 1.5
        // gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /** dp转px（四舍五入） */
    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** dp转px（四舍五入） */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** dp转px（四舍五入） */
    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** dp转px（四舍五入） */
    public static int convertToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** dp转px（按系统换算，截去小数） */
    public static int dpToPx2(Context context, float dpValue) {
        // The float from applyDimension is truncated, so 5dp at density 1.5 gives 7 here, not 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /** dp转px（Math.round） */
    public static int dpToPxRound(Context context, float dpValue) {
        // Negative values differ from dip2px: −7.2 rounds to −7 here, while dip2px gives
        // (int)(−6.7) = −6.
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }

    /** px转sp（四舍五入） */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting; 30px at 2.0 gives (int)(15 + 0.5) =
        // 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /** 以sp为单位的字号转px */
    public static float textSizeToPx(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }

    /** 屏幕宽高（px）：[0]宽，[1]高 */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
