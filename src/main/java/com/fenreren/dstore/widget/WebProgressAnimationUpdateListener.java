/*
 * Copies each animation frame's value into the progress view's progressValue and invalidates the
 * view so the bar redraws.
 */
package com.fenreren.dstore.widget;

import android.animation.ValueAnimator;

class WebProgressAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WebProgress progress;

    WebProgressAnimationUpdateListener(WebProgress webProgress) {
        this.progress = webProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        this.progress.progressValue = ((Float) animation.getAnimatedValue()).floatValue();
        this.progress.invalidate();
    }
}
