/*
 * Redraws the target's highlight about every 16 ms by invalidating only the rectangle around the
 * highlighted view and then posting itself again.
 */
package com.fenreren.dstore.widget;

class InvalidateRunnable implements Runnable {
    final AnimatedTargetView target;

    InvalidateRunnable(AnimatedTargetView animatedTargetView) {
        this.target = animatedTargetView;
    }

    @Override
    public void run() {
        if (this.target.highlightView != null) {
            int left = this.target.computeLeft(this.target.highlightView);
            int top = this.target.computeTop(this.target.highlightView);
            int right = this.target.computeRight(this.target.highlightView);
            // The bottom edge is the scroll position plus the highlight's height plus offset, cast
            // to int, which drops any fraction.
            int bottom = (int) (this.target.getScrollY() + (this.target.highlightView.getHeight() + this.target.offset));
            this.target.invalidate(left, top, right, bottom);
        }
        // Reposts itself even when no view is highlighted, so the loop keeps running.
        this.target.postDelayed(this, 16);
    }
}
