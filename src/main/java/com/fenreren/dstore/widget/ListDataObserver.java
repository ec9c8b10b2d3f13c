/*
 * Keeps a HorizontalListView in step with its adapter. A change sets dataChanged under the view's
 * lock, while an invalidation resets the view first; both then redraw and request a layout.
 */
package com.fenreren.dstore.widget;

import android.database.DataSetObserver;

class ListDataObserver extends DataSetObserver {
    final HorizontalListView view;

    ListDataObserver(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    @Override
    public void onChanged() {
        synchronized (this.view) {
            this.view.dataChanged = true;
        }
        this.view.invalidate();
        this.view.requestLayout();
    }

    @Override
    public void onInvalidated() {
        this.view.reset();
        this.view.invalidate();
        this.view.requestLayout();
    }
}
