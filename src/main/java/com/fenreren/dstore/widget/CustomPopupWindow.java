/*
 * PopupWindow whose one-argument showAsDropDown, on Android 7.0 or later with a MATCH_PARENT
 * height, first sets the height to the space below the anchor.
 */
package com.fenreren.dstore.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow：在Android 7.0及以上showAsDropDown时把高度限制在锚点以下的屏幕区域，
 * 避免全高弹窗盖住锚点。
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The display height minus the anchor's visible bottom from getGlobalVisibleRect; for
            // example, 1920 minus 300 gives a 1620 px popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
