/*
 * Counts running animations on ShoppingShopsStoreActivity in itemCount: each start raises the
 * count and refreshes the cart count, and each end lowers it. When the last one ends the count
 * reaches 0, so decorCleaning is set and message 0 goes to the activity's handler. With two
 * overlapping animations the count goes 2, 1, 0, and only the second end triggers.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.animation.Animation;

class ShoppingShopsAnimationListener implements Animation.AnimationListener {
    final ShoppingShopsStoreActivity activity;

    ShoppingShopsAnimationListener(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.itemCount++;
        activity.refreshCartCount();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.itemCount--;
        if (activity.itemCount == 0) {
            activity.decorCleaning = true;
            activity.handler.sendEmptyMessage(0);
        }
    }
}
