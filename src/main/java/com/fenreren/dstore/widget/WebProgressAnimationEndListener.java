/*
 * Tells WebProgress that its animation finished; cancel and start only run the default handling.
 */
package com.fenreren.dstore.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class WebProgressAnimationEndListener extends AnimatorListenerAdapter {
    final WebProgress progress;

    WebProgressAnimationEndListener(WebProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // also reaches onAnimationFinished.
        this.progress.onAnimationFinished();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
