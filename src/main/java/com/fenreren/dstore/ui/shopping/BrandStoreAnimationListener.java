/*
 * Counts the animations running on ShoppingBrandStoreActivity: each start raises animationCount
 * and reloads the cart count, and each end lowers it. When the count reaches zero, lowMemoryFlag
 * is set and message 0 goes to the activity's handler.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.animation.Animation;

class BrandStoreAnimationListener implements Animation.AnimationListener {
    final ShoppingBrandStoreActivity activity;

    BrandStoreAnimationListener(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animationCount--;
        // the last running animation has finished
        if (activity.animationCount == 0) {
            activity.lowMemoryFlag = true;
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.animationCount++;
        // The cart count is reloaded on every start, so two overlapping animations send two
        // requests.
        activity.loadCartCount();
    }
}
