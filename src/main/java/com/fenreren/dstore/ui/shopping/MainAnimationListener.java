/*
 * Counts running animations in currentPage: each start increments it and reloads the cart count,
 * and each end decrements it. When the count drops back to 0, animating is set to true and an
 * empty message with what 0 is sent to the activity's handler.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.animation.Animation;

class MainAnimationListener implements Animation.AnimationListener {

    final ShoppingMainActivity activity;

    MainAnimationListener(ShoppingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.currentPage--;
        if (activity.currentPage == 0) {
            activity.animating = true;
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // empty
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.currentPage++;
        activity.loadCartCount();
    }

}
