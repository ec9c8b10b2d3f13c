/*
 * Gives four names for dp-to-px conversion, each forwarding to DensityUtil2.dip2px, so every
 * variant uses the same density and the same add-0.5 rounding.
 */
package com.fenreren.dstore.util;

import android.content.Context;

/**
 * dp与px换算，与{@link DensityUtil2}相同。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil2.dip2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return DensityUtil2.dip2px(context, dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return DensityUtil2.dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return DensityUtil2.dip2px(context, dpValue);
    }
}
