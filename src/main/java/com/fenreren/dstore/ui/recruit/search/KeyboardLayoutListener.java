/*
 * Runs on every global layout of the result screen's root view. It decides whether the soft
 * keyboard is open, stores the answer in the activity's keyboardVisible flag and closes the sort
 * popup when the keyboard appears. It also sets listOffset once, for the popup's slide-out.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecruitSearchResultActivity activity;

    KeyboardLayoutListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        activity.llRoot.getWindowVisibleDisplayFrame(rect);
        int screenHeight = ScreenUtils.getSreenHeight(activity.context);
        // The keyboard height is the part of the screen below the visible frame. On a 1920 px
        // screen with a frame bottom of 1000, that height is 920, which is more than a third
        // (640), so the keyboard counts as open.
        int keyboardHeight = screenHeight - rect.bottom;
        if (keyboardHeight <= screenHeight / 3) {
            activity.keyboardVisible = false;
        } else {
            activity.keyboardVisible = true;
            if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                activity.dismissOrderPopup();
            }
        }
        // listOffset is set only while it is still zero or less, so later layouts keep the first
        // measured value.
        if (activity.listOffset <= 0) {
            activity.listOffset = activity.collapseToolbar.getBottom() + activity.llTab.getBottom();
        }

    }
}
