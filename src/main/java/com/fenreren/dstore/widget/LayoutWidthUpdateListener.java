/*
 * On each animation frame, sets the indicator view's width to the animated value and reapplies the
 * params so the new width is laid out; the animator must produce Integer values or the cast fails.
 */
package com.fenreren.dstore.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class LayoutWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final EasyIndicator indicator;
    final ViewGroup.LayoutParams params;

    LayoutWidthUpdateListener(EasyIndicator easyIndicator, ViewGroup.LayoutParams params) {
        this.indicator = easyIndicator;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        params.width = (Integer) animation.getAnimatedValue();
        indicator.indicatorView.setLayoutParams(params);
    }
}
