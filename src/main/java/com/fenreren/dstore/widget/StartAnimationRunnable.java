/*
 * Starts the indicator animation towards the first tab view; tabViews must hold at least one view
 * when this runs.
 */
package com.fenreren.dstore.widget;

class StartAnimationRunnable implements Runnable {
    final EasyIndicator indicator;

    StartAnimationRunnable(EasyIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        EasyIndicator easyIndicator = this.indicator;
        easyIndicator.createIndicatorAnimator(easyIndicator.tabViews[0]).start();
    }
}
