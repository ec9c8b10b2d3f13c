/*
 * Rx Action1 that ignores the emitted Long and starts a slide-down animation on the view it was
 * built with.
 */
package com.fenreren.dstore.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import rx.functions.Action1;

/**
 * 分享项退场：向下滑出。
 */
class ItemHideAction implements Action1<Long> {
    final SharePopupWindow popupWindow;
    final View view;

    ItemHideAction(SharePopupWindow popupWindow, View view) {
        this.popupWindow = popupWindow;
        this.view = view;
    }

    @Override
    public void call(Long tick) {
        // Moves the view from its resting place to 600 px below over 200 ms; its visibility is not
        // changed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, 600);
        animator.setDuration(200);
        animator.start();
    }
}
