/*
 * Requests a new layout of the given HorizontalListView each time it runs.
 */
package com.fenreren.dstore.widget;

class RelayoutRunnable implements Runnable {
    final HorizontalListView view;

    RelayoutRunnable(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
