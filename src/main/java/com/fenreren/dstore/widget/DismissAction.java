/*
 * Rx Action1 that ignores the emitted Long and dismisses the share popup it was built with.
 */
package com.fenreren.dstore.widget;

import rx.functions.Action1;

/**
 * 退场动画后关闭分享弹窗。
 */
class DismissAction implements Action1<Long> {
    final SharePopupWindow popupWindow;

    DismissAction(SharePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void call(Long tick) {
        popupWindow.dismiss();
    }
}
