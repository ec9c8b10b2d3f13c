/*
 * Rx Action1 that ignores the emitted Long, makes its view visible and slides it up into place.
 */
package com.fenreren.dstore.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import rx.functions.Action1;

/**
 * 分享项进场：显示并从下方弹起。
 */
class ItemShowAction implements Action1<Long> {
    final SharePopupWindow popupWindow;
    final View view;

    ItemShowAction(SharePopupWindow popupWindow, View view) {
        this.popupWindow = popupWindow;
        this.view = view;
    }

    @Override
    public void call(Long tick) {
        view.setVisibility(View.VISIBLE);
        // The view is visible before the animation starts, so the whole rise shows; it starts 600
        // px down, the same distance ItemHideAction uses, and settles at 0 after 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 600, 0);
        animator.setDuration(300);
        animator.start();
    }
}
