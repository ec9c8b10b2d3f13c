/*
 * Renders a view's current drawing into a new ARGB_8888 bitmap the size of the view.
 */
package com.fenreren.dstore.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把View当前显示的内容画成图片（截图分享用）。
 */
public class ViewBitmapUtil {

    public static Bitmap viewToBitmap(View view) {
        // Clamping to 1 keeps createBitmap from throwing for a view that has not been laid out
        // yet; such a view yields a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
